package io.realm;

/**
 * Realm proxy interface of {@link app.realm.model.UserQuestion}:
 * the accessors of its persisted properties, which a managed proxy overrides. Realm's
 * annotation processor generates this in a normal build.
 */
public interface app_realm_model_UserQuestionRealmProxyInterface {

    String realmGet$answer();

    String realmGet$name();

    String realmGet$question();

    String realmGet$userId();

    void realmSet$answer(String value);

    void realmSet$name(String value);

    void realmSet$question(String value);

    void realmSet$userId(String value);
}
