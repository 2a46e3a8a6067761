// Stand-in for io.realm.RealmObjectSchema of the Realm database library (in-memory replacement,
// see README).
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The fields of one stored class: name to value type (a class, a linked class's schema, or a list
 * of either).
 */
public class RealmObjectSchema {

    private final String className;
    private final Map<String, Object> fields = new LinkedHashMap<>();

    RealmObjectSchema(String className, Map<String, ?> fields) {
        this.className = className;
        for (Map.Entry<String, ?> field : fields.entrySet()) {
            Object type = field.getValue();
            this.fields.put(field.getKey(), type instanceof java.lang.reflect.Field ? ((java.lang.reflect.Field) type).getType() : type);
        }
    }

    public String getClassName() {
        return className;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    /**
     * Only this name-to-type map changes: stored objects keep their fields and no type is
     * rejected, whereas real Realm alters the table and throws IllegalArgumentException for
     * unsupported types.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        return add(fieldName, fieldType);
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, objectSchema);
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        return add(fieldName, new Class<?>[]{primitiveType});
    }

    public RealmObjectSchema removeField(String fieldName) {
        if (fields.remove(fieldName) == null) {
            throw new IllegalStateException(fieldName + " does not exist.");
        }
        return this;
    }

    private RealmObjectSchema add(String fieldName, Object type) {
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        fields.put(fieldName, type);
        return this;
    }
}
