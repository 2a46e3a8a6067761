// Stand-in for io.realm.exceptions.RealmPrimaryKeyConstraintException of the Realm database
// library (in-memory replacement, see README).
package io.realm.exceptions;

/**
 * Thrown by copyToRealm when an object with the same primary key is already stored.
 */
public class RealmPrimaryKeyConstraintException extends RuntimeException {

    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
