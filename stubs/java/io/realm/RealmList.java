// Stand-in for io.realm.RealmList of the Realm database library (in-memory replacement, see
// README).
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * An ordered list of values or stored objects held by an entity field. The lists of managed objects
 * are managed too.
 */
public class RealmList<E> extends ArrayList<E> {

    transient RealmStore store;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        addAll(Arrays.asList(objects));
    }

    /**
     * Deletes the listed objects from the Realm and empties the list.
     */
    public boolean deleteAllFromRealm() {
        if (store == null) {
            throw new IllegalStateException("This method is only available in managed mode.");
        }
        store.checkInTransaction();
        boolean deleted = false;
        for (E element : this) {
            if (element instanceof RealmObject && ((RealmObject) element).isValid()) {
                store.delete((RealmObject) element);
                deleted = true;
            }
        }
        clear();
        return deleted;
    }
}
