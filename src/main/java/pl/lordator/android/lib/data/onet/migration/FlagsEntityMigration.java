/*
 * Reshapes the FlagsEntity Realm schema by adding a String field "flagsJson" and dropping eight
 * separate flag fields, each add or remove skipped with a log when already done.
 */
package pl.lordator.android.lib.data.onet.migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity;

class FlagsEntityMigration implements Migration {

  @Override
  public void migrate(RealmSchema schema) {
    Migration.executeOnSchema(schema, FlagsEntity.class.getSimpleName(), this::migrateFlagsField);
  }


  private void migrateFlagsField(RealmObjectSchema sneakPeekSchema) {
    // The new field is added before the old ones are removed; since each call checks existence
    // first, the step can run again without errors.
    Migration.addStringField(sneakPeekSchema, "flagsJson");
    Migration.removeField(sneakPeekSchema, "premium");
    Migration.removeField(sneakPeekSchema, "noForum");
    Migration.removeField(sneakPeekSchema, "mourning");
    Migration.removeField(sneakPeekSchema, "sensitive");
    Migration.removeField(sneakPeekSchema, "onetExclusive");
    Migration.removeField(sneakPeekSchema, "editorChoice");
    Migration.removeField(sneakPeekSchema, "noBanner");
    Migration.removeField(sneakPeekSchema, "adult");
  }
}
