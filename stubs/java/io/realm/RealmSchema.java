// Stand-in for io.realm.RealmSchema of the Realm database library (in-memory replacement, see
// README).
package io.realm;

import java.util.LinkedHashMap;

/**
 * The stored classes of a store, by class name.
 */
public class RealmSchema {

    private final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    public RealmObjectSchema get(String className) {
        return store.schemas.get(className);
    }

    public boolean contains(String className) {
        return store.schemas.containsKey(className);
    }

    public RealmObjectSchema createWithPrimaryKeyField(String className, String primaryKeyFieldName, Class<?> fieldType) {
        if (contains(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(className, new LinkedHashMap<>());
        schema.addField(primaryKeyFieldName, fieldType);
        store.schemas.put(className, schema);
        return schema;
    }
}
