package io.realm;

/**
 * Realm proxy interface of {@link com.dalsatec.android.swipe.nurseing.entity.InspectionOldRecord}:
 * the accessors of its persisted properties, which a managed proxy overrides. Realm's
 * annotation processor generates this in a normal build.
 */
public interface com_dalsatec_android_swipe_nurseing_entity_InspectionOldRecordRealmProxyInterface {

    String realmGet$buildingNo();

    String realmGet$isAfternoonInspect();

    String realmGet$isMorningInspect();

    String realmGet$roomNo();

    String realmGet$userId();

    String realmGet$userName();

    void realmSet$buildingNo(String value);

    void realmSet$isAfternoonInspect(String value);

    void realmSet$isMorningInspect(String value);

    void realmSet$roomNo(String value);

    void realmSet$userId(String value);

    void realmSet$userName(String value);
}
