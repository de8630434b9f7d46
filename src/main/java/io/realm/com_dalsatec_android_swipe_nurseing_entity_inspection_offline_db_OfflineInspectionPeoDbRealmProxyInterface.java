/*
 * Declares, per persisted property, the getter and setter a Realm-managed OfflineInspectionPeoDb
 * proxy implements to read and write its stored fields. Scalars are String; the five list
 * properties use raw RealmList, and oiMiveVioDb holds one linked RecordId.
 */
package io.realm;

import app.realm.model.RecordId;

/**
 * Realm proxy interface of {@link com.dalsatec.android.swipe.nurseing.entity.inspection.offline.db.OfflineInspectionPeoDb}:
 * the accessors of its persisted properties, which a managed proxy overrides. Realm's
 * annotation processor generates this in a normal build.
 */
public interface com_dalsatec_android_swipe_nurseing_entity_inspection_offline_db_OfflineInspectionPeoDbRealmProxyInterface {

    String realmGet$apartmentId();

    String realmGet$apartmentName();

    /**
     * Raw RealmList: this interface does not fix the element type, so callers must know what each
     * list holds.
     */
    RealmList realmGet$attentionTag();

    RealmList realmGet$expiredMedicine();

    String realmGet$gender();

    String realmGet$id();

    /**
     * The morning and afternoon inspection states are stored as String, not boolean.
     */
    String realmGet$isAfternoonInspect();

    String realmGet$isMorningInspect();

    RealmList realmGet$medicineReminder();

    RealmList realmGet$notRegistered();

    /**
     * A single linked RecordId object, not a list.
     */
    RecordId realmGet$oiMiveVioDb();

    String realmGet$orgId();

    String realmGet$phone();

    RealmList realmGet$registered();

    String realmGet$userId();

    String realmGet$userName();

    void realmSet$apartmentId(String value);

    void realmSet$apartmentName(String value);

    void realmSet$attentionTag(RealmList value);

    void realmSet$expiredMedicine(RealmList value);

    void realmSet$gender(String value);

    void realmSet$id(String value);

    void realmSet$isAfternoonInspect(String value);

    void realmSet$isMorningInspect(String value);

    void realmSet$medicineReminder(RealmList value);

    void realmSet$notRegistered(RealmList value);

    void realmSet$oiMiveVioDb(RecordId value);

    void realmSet$orgId(String value);

    void realmSet$phone(String value);

    void realmSet$registered(RealmList value);

    void realmSet$userId(String value);

    void realmSet$userName(String value);
}
