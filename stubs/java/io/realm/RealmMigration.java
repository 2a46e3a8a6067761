// Stand-in for io.realm.RealmMigration of the Realm database library (in-memory replacement, see
// README).
package io.realm;

/**
 * Moves a stored schema from oldVersion to newVersion.
 */
public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
