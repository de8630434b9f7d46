package io.realm;

/**
 * Realm proxy interface of {@link app.realm.model.RecordId}:
 * the accessors of its persisted properties, which a managed proxy overrides. Realm's
 * annotation processor generates this in a normal build.
 */
public interface app_realm_model_RecordIdRealmProxyInterface {

    String realmGet$id();

    String realmGet$tag();

    void realmSet$id(String value);

    void realmSet$tag(String value);
}
