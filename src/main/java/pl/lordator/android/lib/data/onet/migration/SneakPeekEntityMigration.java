/*
 * Adds a String list field "flags" to the SneakPeekEntity Realm schema when absent, the step
 * RealmMigration runs to go from schema 3 to 4.
 */
package pl.lordator.android.lib.data.onet.migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity;

class SneakPeekEntityMigration implements Migration {

  @Override
  public void migrate(RealmSchema schema) {
    Migration.executeOnSchema(schema, SneakPeekEntity.class.getSimpleName(),
        this::migrateFlagsListField);
  }

  private void migrateFlagsListField(RealmObjectSchema sneakPeekSchema) {
    Migration.addStringListField(sneakPeekSchema, "flags");
  }
}
