/*
 * Stand-in for Realm Java's io.realm.RealmModel (part of the in-memory Realm stand-in): marks a
 * class whose objects Realm stores.
 */
package io.realm;

public interface RealmModel {
}
