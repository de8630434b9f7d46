/*
 * Stand-in for Realm Java's io.realm.exceptions.RealmPrimaryKeyConstraintException (part of the
 * in-memory Realm stand-in): an object with the same primary key is already stored.
 */
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {

    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
