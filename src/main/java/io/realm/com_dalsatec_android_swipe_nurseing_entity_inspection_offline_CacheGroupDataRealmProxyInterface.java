package io.realm;

/**
 * Realm proxy interface of {@link com.dalsatec.android.swipe.nurseing.entity.inspection.offline.CacheGroupData}:
 * the accessors of its persisted properties, which a managed proxy overrides. Realm's
 * annotation processor generates this in a normal build.
 */
public interface com_dalsatec_android_swipe_nurseing_entity_inspection_offline_CacheGroupDataRealmProxyInterface {

    String realmGet$buildNo();

    String realmGet$roomNo();

    String realmGet$searchTime();

    void realmSet$buildNo(String value);

    void realmSet$roomNo(String value);

    void realmSet$searchTime(String value);
}
