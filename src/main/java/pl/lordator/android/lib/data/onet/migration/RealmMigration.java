/*
 * Realm migration entry point that upgrades the schema step by step up to SCHEMA_VERSION 4,
 * running each step whose starting version matches and bumping the local version so the next step
 * follows.
 */
package pl.lordator.android.lib.data.onet.migration;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

import pl.lordator.android.lib.toolkit.basic.L;

/**
 * Migration data bases
 */
public class RealmMigration implements io.realm.RealmMigration {

  public static final int SCHEMA_VERSION = 4;

  @Override
  public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    L.flow(Migration.FLOW)
        .e("migrate() for oldVersion = [" + oldVersion + "], newVersion = [" + newVersion + "]");
    RealmSchema schema = realm.getSchema();
    if (schema == null) {
      L.flow(Migration.FLOW).e("Schema is null");
      return;
    }

    // Checks are sequential, not else-if: a database at version 1 runs all three steps, one at
    // version 3 only the last, and versions below 1 match no step.
    if (oldVersion == 1) {
      // changes for schema 2
      new ArticleDetailEntityMigration().migrate(schema);
      new CategoryEntityMigration().migrate(schema);
      oldVersion++;
    }

    if (oldVersion == 2) {
      // changes for schema 3
      new FlagsEntityMigration().migrate(schema);
      oldVersion++;
    }

    if (oldVersion == 3) {
      // changes for schema 4
      new SneakPeekEntityMigration().migrate(schema);
    }
  }

}
