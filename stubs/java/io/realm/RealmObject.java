// Stand-in for io.realm.RealmObject of the Realm database library (in-memory replacement, see
// README).
package io.realm;

/**
 * Base of the stored entities. An instance is managed once a Realm stores it (the instances that
 * copyToRealm... and queries return); an unmanaged one is a plain object.
 */
public abstract class RealmObject implements RealmModel {

    transient RealmStore realm$store;
    transient Object realm$key;
    transient boolean realm$deleted;

    /**
     * False once the object has been deleted from its Realm; an unmanaged object is always valid.
     */
    public final boolean isValid() {
        return !realm$deleted;
    }

    public boolean isManaged() {
        return realm$store != null || realm$deleted;
    }

    public final void deleteFromRealm() {
        if (realm$store == null) {
            if (realm$deleted) {
                throw new IllegalStateException("Object malformed: missing Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
            }
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        realm$store.delete(this);
    }
}
