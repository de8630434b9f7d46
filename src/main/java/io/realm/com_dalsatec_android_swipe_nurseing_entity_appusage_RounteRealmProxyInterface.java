package io.realm;

/**
 * Realm proxy interface of {@link com.dalsatec.android.swipe.nurseing.entity.appusage.Rounte}:
 * the accessors of its persisted properties, which a managed proxy overrides. Realm's
 * annotation processor generates this in a normal build.
 */
public interface com_dalsatec_android_swipe_nurseing_entity_appusage_RounteRealmProxyInterface {

    String realmGet$lastpage();

    String realmGet$page();

    String realmGet$time();

    String realmGet$userId();

    void realmSet$lastpage(String value);

    void realmSet$page(String value);

    void realmSet$time(String value);

    void realmSet$userId(String value);
}
