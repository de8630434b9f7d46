package app.scanuser;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * The app's Realm migration, set on the default configuration together with schema version 2.
 * Realm calls it only when it opens a database written at an older version. Nothing in the app
 * records what changed between versions, so it rewrites no property and an older database opens
 * with the current schema.
 */
public class AppRealmMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
