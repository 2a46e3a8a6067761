// Stand-in for io.realm.RealmQuery of the Realm database library (in-memory replacement, see
// README).
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Conditions on the fields of one stored class, all of which must hold. A field name may follow
 * links with dots ("link.field").
 */
public class RealmQuery<E extends RealmModel> {

    private final RealmStore store;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, fieldValue -> Objects.equals(fieldValue, value));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return where(fieldName, fieldValue -> fieldValue instanceof String && ((String) fieldValue).contains(value));
    }

    public E findFirst() {
        List<E> rows = matching();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * A snapshot taken now; real Realm results are live and reflect later writes.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(store, matching());
    }

    public long count() {
        return matching().size();
    }

    /**
     * Only field existence is checked; real Realm also throws IllegalArgumentException for a
     * String condition on a non-String field.
     */
    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        String[] path = fieldName.split("\\.");
        Class<?> type = clazz;
        for (String name : path) {
            type = store.field(type, name).getType();
        }
        conditions.add(row -> {
            Object value = row;
            for (String name : path) {
                if (value == null) {
                    return test.test(null);
                }
                value = store.read(store.field(value.getClass(), name), value);
            }
            return test.test(value);
        });
        return this;
    }

    private List<E> matching() {
        List<E> result = new ArrayList<>();
        for (E row : store.rows(clazz)) {
            if (conditions.stream().allMatch(condition -> condition.test(row))) {
                result.add(row);
            }
        }
        return result;
    }
}
