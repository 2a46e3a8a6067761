/*
 * Adds four String fields for category text color, background color, logo URL and logo ratio to
 * the CategoryEntity Realm schema, each only if missing; a missing CategoryEntity schema is logged
 * and nothing changes.
 */
package pl.lordator.android.lib.data.onet.migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;

public class CategoryEntityMigration implements Migration {

  @Override
  public void migrate(RealmSchema schema) {
    Migration.executeOnSchema(schema, CategoryEntity.class.getSimpleName(),
        this::migrateCategorySettings);
  }

  private void migrateCategorySettings(RealmObjectSchema categoryEntitySchema) {

    Migration.addStringField(categoryEntitySchema, "Categorytextcolor");
    Migration.addStringField(categoryEntitySchema, "Categorybackgroundcolor");
    Migration.addStringField(categoryEntitySchema, "Categorylogourl");
    Migration.addStringField(categoryEntitySchema, "categoryLogoRatio");
  }
}
