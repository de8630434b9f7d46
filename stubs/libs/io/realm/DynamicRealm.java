/*
 * Stand-in for Realm Java's io.realm.DynamicRealm (part of the in-memory Realm stand-in): the
 * Realm a migration is handed. The in-memory store is always at the current schema, so a
 * migration has nothing to rewrite; only the version is kept.
 */
package io.realm;

public class DynamicRealm {

    private final long version;

    DynamicRealm(long version) {
        this.version = version;
    }

    public long getVersion() {
        return version;
    }
}
