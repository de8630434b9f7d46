package io.realm;

/**
 * Realm proxy interface of {@link com.dalsatec.android.swipe.nurseing.entity.Room}:
 * the accessors of its persisted properties, which a managed proxy overrides. Realm's
 * annotation processor generates this in a normal build.
 */
public interface com_dalsatec_android_swipe_nurseing_entity_RoomRealmProxyInterface {

    String realmGet$apartmentId();

    String realmGet$buildingNo();

    long realmGet$id();

    String realmGet$roomNo();

    void realmSet$apartmentId(String value);

    void realmSet$buildingNo(String value);

    void realmSet$id(long value);

    void realmSet$roomNo(String value);
}
