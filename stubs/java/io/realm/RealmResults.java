// Stand-in for io.realm.RealmResults of the Realm database library (in-memory replacement, see
// README).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * The stored objects a query matched, in insertion order.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final RealmStore store;
    private final List<E> rows;

    RealmResults(RealmStore store, List<E> rows) {
        this.store = store;
        this.rows = new ArrayList<>(rows);
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /**
     * Deletes every object of the results from the Realm; the results are empty afterwards.
     */
    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        boolean deleted = false;
        for (E row : rows) {
            if (((RealmObject) row).isValid()) {
                store.delete((RealmObject) row);
                deleted = true;
            }
        }
        rows.clear();
        return deleted;
    }
}
