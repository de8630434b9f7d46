package io.realm;

/**
 * Realm proxy interface of {@link app.offline2.UserProfileDetail}:
 * the accessors of its persisted properties, which a managed proxy overrides. Realm's
 * annotation processor generates this in a normal build.
 */
public interface app_offline2_UserProfileDetailRealmProxyInterface {

    int realmGet$count();

    String realmGet$extraInfo();

    String realmGet$id();

    String realmGet$labelText();

    String realmGet$note();

    String realmGet$remark();

    String realmGet$status();

    String realmGet$tag();

    String realmGet$userId();

    String realmGet$userName();

    void realmSet$count(int value);

    void realmSet$extraInfo(String value);

    void realmSet$id(String value);

    void realmSet$labelText(String value);

    void realmSet$note(String value);

    void realmSet$remark(String value);

    void realmSet$status(String value);

    void realmSet$tag(String value);

    void realmSet$userId(String value);

    void realmSet$userName(String value);
}
