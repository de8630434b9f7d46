/*
 * Stand-in for Realm Java's io.realm.internal.RealmObjectProxy (part of the in-memory Realm
 * stand-in). Realm's generated proxy classes implement it; the stand-in stores the model objects
 * themselves, so no class implements it here and the models' checks against it are false.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
