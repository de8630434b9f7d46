/*
 * Stand-in for Realm Java's io.realm.RealmObject (part of the in-memory Realm stand-in): the base
 * class of the stored models. A stored object can delete itself.
 */
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {

    /** Deletes this object from its Realm (inside a write transaction). */
    public final void deleteFromRealm() {
        RealmStore store = RealmStore.managing(this);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(Collections.singletonList(this));
    }

    public final boolean isManaged() {
        return RealmStore.managing(this) != null;
    }

    public final boolean isValid() {
        return true;
    }
}
