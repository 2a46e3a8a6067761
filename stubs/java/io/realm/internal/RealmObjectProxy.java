// Stand-in for io.realm.internal.RealmObjectProxy of the Realm database library (in-memory
// replacement, see README). The in-memory store keeps plain entity instances, so no object is a
// proxy; the entities only test for this type.
package io.realm.internal;

public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
