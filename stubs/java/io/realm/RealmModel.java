// Stand-in for io.realm.RealmModel of the Realm database library (in-memory replacement, see
// README: the real library needs its native engine, which loads only on Android devices).
package io.realm;

/**
 * Marks a class whose instances Realm stores.
 */
public interface RealmModel {
}
