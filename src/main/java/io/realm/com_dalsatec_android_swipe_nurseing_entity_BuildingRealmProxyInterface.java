package io.realm;

/**
 * Realm proxy interface of {@link com.dalsatec.android.swipe.nurseing.entity.Building}:
 * the accessors of its persisted properties, which a managed proxy overrides. Realm's
 * annotation processor generates this in a normal build.
 */
public interface com_dalsatec_android_swipe_nurseing_entity_BuildingRealmProxyInterface {

    int realmGet$apartmentId();

    long realmGet$id();

    String realmGet$name();

    void realmSet$apartmentId(int value);

    void realmSet$id(long value);

    void realmSet$name(String value);
}
