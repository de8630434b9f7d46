package io.realm;

/**
 * Realm proxy interface of {@link app.realm.model.TypedQuestion}:
 * the accessors of its persisted properties, which a managed proxy overrides. Realm's
 * annotation processor generates this in a normal build.
 */
public interface app_realm_model_TypedQuestionRealmProxyInterface {

    String realmGet$label();

    String realmGet$question();

    String realmGet$type();

    void realmSet$label(String value);

    void realmSet$question(String value);

    void realmSet$type(String value);
}
