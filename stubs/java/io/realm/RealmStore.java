// Part of the in-memory stand-in for the Realm database library (see README): the objects of one
// Realm, kept for the life of the process.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One table per class, keyed by primary key (or by a fresh key for classes without one). Stored
 * objects are entity instances of their own; copies in and out follow links and lists.
 */
final class RealmStore {

    private final Map<Class<?>, LinkedHashMap<Object, RealmObject>> tables = new HashMap<>();
    private final Map<Class<?>, LinkedHashMap<String, Field>> fields = new HashMap<>();
    final Map<String, RealmObjectSchema> schemas = new HashMap<>();
    private Thread writer;

    synchronized void beginTransaction() {
        if (writer == Thread.currentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        while (writer != null) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
        writer = Thread.currentThread();
    }

    synchronized void endTransaction() {
        writer = null;
        notifyAll();
    }

    synchronized void checkInTransaction() {
        if (writer != Thread.currentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> rows(Class<E> clazz) {
        LinkedHashMap<Object, RealmObject> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>((java.util.Collection<E>) table.values());
    }

    synchronized RealmObject copyIn(RealmObject source, boolean update, Map<Object, Object> copies) {
        if (source.realm$store == this) {
            return source;
        }
        if (!source.isValid()) {
            throw new IllegalArgumentException("Only valid objects can be copied to Realm.");
        }
        Object done = copies.get(source);
        if (done != null) {
            return (RealmObject) done;
        }
        Class<?> type = source.getClass();
        Field primaryKey = primaryKey(type);
        Object key = primaryKey == null ? new Object() : read(primaryKey, source);
        LinkedHashMap<Object, RealmObject> table = table(type);
        RealmObject target = primaryKey == null ? null : table.get(key);
        if (target != null && !update) {
            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
        }
        if (target == null) {
            // The stored object is a plain instance of the entity class, so setting its fields
            // outside a transaction goes unchecked and takes effect; real Realm uses proxy objects
            // that throw IllegalStateException then.
            target = newInstance(type);
            target.realm$store = this;
            target.realm$key = key;
            table.put(key, target);
        }
        copies.put(source, target);
        for (Field field : fields(type).values()) {
            write(field, target, copyValue(read(field, source), update, copies, true));
        }
        return target;
    }

    synchronized RealmObject copyOut(RealmObject source, Map<Object, Object> copies) {
        Object done = copies.get(source);
        if (done != null) {
            return (RealmObject) done;
        }
        RealmObject target = newInstance(source.getClass());
        copies.put(source, target);
        for (Field field : fields(source.getClass()).values()) {
            write(field, target, copyValue(read(field, source), false, copies, false));
        }
        return target;
    }

    private Object copyValue(Object value, boolean update, Map<Object, Object> copies, boolean in) {
        if (value instanceof RealmObject) {
            RealmObject object = (RealmObject) value;
            return in ? copyIn(object, update, copies) : (object.isValid() ? copyOut(object, copies) : null);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                Object copy = copyValue(element, update, copies, in);
                if (copy != null || !(element instanceof RealmObject)) {
                    list.add(copy);
                }
            }
            list.store = in ? this : null;
            return list;
        }
        return value;
    }

    /**
     * Only the object's own table entry is removed; links and lists in other stored objects still
     * hold it, whereas real Realm nulls such links and drops it from lists, and here only copyOut
     * skips it.
     */
    synchronized void delete(RealmObject object) {
        checkInTransaction();
        LinkedHashMap<Object, RealmObject> table = tables.get(object.getClass());
        if (table != null && table.get(object.realm$key) == object) {
            table.remove(object.realm$key);
        }
        object.realm$store = null;
        object.realm$deleted = true;
    }

    synchronized void deleteAll() {
        checkInTransaction();
        for (LinkedHashMap<Object, RealmObject> table : tables.values()) {
            for (RealmObject object : table.values()) {
                object.realm$store = null;
                object.realm$deleted = true;
            }
            table.clear();
        }
    }

    boolean hasPrimaryKey(Class<?> type) {
        return primaryKey(type) != null;
    }

    Field field(Class<?> type, String name) {
        Field field = fields(type).get(name);
        if (field == null) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + type.getSimpleName() + "'.");
        }
        return field;
    }

    Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A class's schema is entered only when its first object is copied in, so a migration sees
     * only classes stored so far; real Realm's schema lists every model class once the Realm
     * opens.
     */
    private LinkedHashMap<Object, RealmObject> table(Class<?> type) {
        return tables.computeIfAbsent(type, t -> {
            schemas.put(t.getSimpleName(), new RealmObjectSchema(t.getSimpleName(), fields(t)));
            return new LinkedHashMap<>();
        });
    }

    private Field primaryKey(Class<?> type) {
        for (Field field : fields(type).values()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private synchronized LinkedHashMap<String, Field> fields(Class<?> type) {
        return fields.computeIfAbsent(type, t -> {
            LinkedHashMap<String, Field> result = new LinkedHashMap<>();
            for (Class<?> c = t; c != null && c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                        field.setAccessible(true);
                        result.putIfAbsent(field.getName(), field);
                    }
                }
            }
            return result;
        });
    }

    private static RealmObject newInstance(Class<?> type) {
        try {
            java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmObject) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Class " + type.getName() + " needs a constructor without arguments", e);
        }
    }

    static Map<Object, Object> newCopies() {
        return new IdentityHashMap<>();
    }
}
