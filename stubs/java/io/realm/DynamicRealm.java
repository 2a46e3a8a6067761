// Stand-in for io.realm.DynamicRealm of the Realm database library (in-memory replacement, see
// README): the view of a store that a RealmMigration receives.
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema;

    DynamicRealm(RealmStore store) {
        this.schema = new RealmSchema(store);
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
