/*
 * Realm-stored form of one person's offline inspection record. It keeps the user fields as flat
 * strings rather than a nested object, next to five RealmLists and a single RecordId link. Every
 * public getter and setter forwards to a realmGet$ or realmSet$ method. On an unmanaged instance
 * those methods touch the fields, while on a Realm proxy the overrides read and write the
 * database. The constructor gives each list an empty RealmList.
 */
package com.dalsatec.android.swipe.nurseing.entity.inspection.offline.db;

import com.dalsatec.android.swipe.nurseing.entity.inspection.NotRegisteredBean;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_dalsatec_android_swipe_nurseing_entity_inspection_offline_db_OfflineInspectionPeoDbRealmProxyInterface;

import java.io.Serializable;

import app.realm.model.RecordId;
import app.realm.model.TypedQuestion;
import app.realm.model.UserQuestion;

public class OfflineInspectionPeoDb extends RealmObject implements Serializable, com_dalsatec_android_swipe_nurseing_entity_inspection_offline_db_OfflineInspectionPeoDbRealmProxyInterface {

    /**
     * Plain string with no primary-key annotation in this class, so nothing here makes ids unique
     * across stored records.
     */
    private String id;
    /**
     * Single link that stays null until setOiMiveVioDb is called; the constructor gives it no
     * default.
     */
    private RecordId oiMiveVioDb;

    /**
     * These three lists hold types from app.realm.model rather than the bean types used by
     * OfflineInspectionPeoBean's same-named lists, so filling them from a bean means converting
     * each element.
     */
    private RealmList<TypedQuestion> medicineReminder;
    private RealmList<TypedQuestion> expiredMedicine;
    private RealmList<UserQuestion> attentionTag;
    /**
     * Both lists hold the same NotRegisteredBean type; only the list an entry is in separates the
     * two groups.
     */
    private RealmList<NotRegisteredBean> notRegistered;
    private RealmList<NotRegisteredBean> registered;

    private String gender;
    /**
     * The morning and afternoon flags are stored as String, not boolean, so callers compare text;
     * no set of allowed values is enforced here.
     */
    private String isAfternoonInspect;
    private String orgId;
    private String apartmentId;
    private String apartmentName;
    private String phone;
    private String isMorningInspect;
    private String userId;
    private String userName;

    /**
     * The instanceof check comes first so that a proxy has its object context set before the
     * realmSet$ calls below reach its overrides.
     */
    public OfflineInspectionPeoDb() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // With these empty defaults, the five list getters return an empty list on a new unmanaged
        // object instead of null, so callers can add elements without a null check.
        this.realmSet$medicineReminder(new RealmList());
        this.realmSet$expiredMedicine(new RealmList());
        this.realmSet$attentionTag(new RealmList());
        this.realmSet$notRegistered(new RealmList());
        this.realmSet$registered(new RealmList());
    }


    /**
     * Public accessors hold no logic of their own; each forwards to its realmGet$ counterpart so
     * that a proxy can serve the stored value.
     */
    public String getApartmentId() {
        return realmGet$apartmentId();
    }

    public String getApartmentName() {
        return realmGet$apartmentName();
    }

    /**
     * The raw RealmList from realmGet$attentionTag is returned as RealmList<UserQuestion> through
     * an unchecked conversion; because generics are erased, a wrongly typed element would only
     * fail when it is read and cast.
     */
    public RealmList<UserQuestion> getAttentionTag() {
        return realmGet$attentionTag();
    }

    public RealmList<TypedQuestion> getExpiredMedicine() {
        return realmGet$expiredMedicine();
    }

    public String getGender() {
        return realmGet$gender();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getIsAfternoonInspect() {
        return realmGet$isAfternoonInspect();
    }

    public String getIsMorningInspect() {
        return realmGet$isMorningInspect();
    }

    public RealmList<TypedQuestion> getMedicineReminder() {
        return realmGet$medicineReminder();
    }

    public RealmList<NotRegisteredBean> getNotRegistered() {
        return realmGet$notRegistered();
    }

    public RecordId getOiMiveVioDb() {
        return realmGet$oiMiveVioDb();
    }

    public String getOrgId() {
        return realmGet$orgId();
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public RealmList<NotRegisteredBean> getRegistered() {
        return realmGet$registered();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public String getUserName() {
        return realmGet$userName();
    }

    /**
     * On a managed object, Realm requires these setter calls to run inside a write transaction,
     * while on an unmanaged one they just assign the field.
     */
    public void setApartmentId(String apartmentId) {
        this.realmSet$apartmentId(apartmentId);
    }

    public void setApartmentName(String apartmentName) {
        this.realmSet$apartmentName(apartmentName);
    }

    /**
     * Replaces the whole list with the one given; passing null undoes the constructor's empty
     * default, and getAttentionTag then returns null on an unmanaged object.
     */
    public void setAttentionTag(RealmList<UserQuestion> attentionTag) {
        this.realmSet$attentionTag(attentionTag);
    }

    public void setExpiredMedicine(RealmList<TypedQuestion> expiredMedicine) {
        this.realmSet$expiredMedicine(expiredMedicine);
    }

    public void setGender(String gender) {
        this.realmSet$gender(gender);
    }

    public void setId(String id) {
        this.realmSet$id(id);
    }

    public void setIsAfternoonInspect(String isAfternoonInspect) {
        this.realmSet$isAfternoonInspect(isAfternoonInspect);
    }

    public void setIsMorningInspect(String isMorningInspect) {
        this.realmSet$isMorningInspect(isMorningInspect);
    }

    public void setMedicineReminder(RealmList<TypedQuestion> medicineReminder) {
        this.realmSet$medicineReminder(medicineReminder);
    }

    public void setNotRegistered(RealmList<NotRegisteredBean> notRegistered) {
        this.realmSet$notRegistered(notRegistered);
    }

    public void setOiMiveVioDb(RecordId oiMiveVioDb) {
        this.realmSet$oiMiveVioDb(oiMiveVioDb);
    }

    public void setOrgId(String orgId) {
        this.realmSet$orgId(orgId);
    }

    public void setPhone(String phone) {
        this.realmSet$phone(phone);
    }

    public void setRegistered(RealmList<NotRegisteredBean> registered) {
        this.realmSet$registered(registered);
    }

    public void setUserId(String userId) {
        this.realmSet$userId(userId);
    }

    public void setUserName(String userName) {
        this.realmSet$userName(userName);
    }


    /**
     * Changes to these bodies affect only unmanaged instances, since a managed proxy overrides
     * each realmGet$ and reads the database instead.
     */
    @Override
    public String realmGet$apartmentId() {
        return apartmentId;
    }

    @Override
    public String realmGet$apartmentName() {
        return apartmentName;
    }

    @Override
    public RealmList realmGet$attentionTag() {
        return attentionTag;
    }

    @Override
    public RealmList realmGet$expiredMedicine() {
        return expiredMedicine;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$isAfternoonInspect() {
        return isAfternoonInspect;
    }

    @Override
    public String realmGet$isMorningInspect() {
        return isMorningInspect;
    }

    @Override
    public RealmList realmGet$medicineReminder() {
        return medicineReminder;
    }

    @Override
    public RealmList realmGet$notRegistered() {
        return notRegistered;
    }

    @Override
    public RecordId realmGet$oiMiveVioDb() {
        return oiMiveVioDb;
    }

    @Override
    public String realmGet$orgId() {
        return orgId;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public RealmList realmGet$registered() {
        return registered;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    @Override
    public void realmSet$apartmentId(String apartmentId) {
        this.apartmentId = apartmentId;
    }

    @Override
    public void realmSet$apartmentName(String apartmentName) {
        this.apartmentName = apartmentName;
    }

    /**
     * Accepts a raw RealmList, so any element type compiles here; callers going through
     * setAttentionTag get a compile-time UserQuestion check, but direct callers of this method do
     * not.
     */
    @Override
    public void realmSet$attentionTag(RealmList attentionTag) {
        this.attentionTag = attentionTag;
    }

    @Override
    public void realmSet$expiredMedicine(RealmList expiredMedicine) {
        this.expiredMedicine = expiredMedicine;
    }

    @Override
    public void realmSet$gender(String gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isAfternoonInspect(String isAfternoonInspect) {
        this.isAfternoonInspect = isAfternoonInspect;
    }

    @Override
    public void realmSet$isMorningInspect(String isMorningInspect) {
        this.isMorningInspect = isMorningInspect;
    }

    @Override
    public void realmSet$medicineReminder(RealmList medicineReminder) {
        this.medicineReminder = medicineReminder;
    }

    @Override
    public void realmSet$notRegistered(RealmList notRegistered) {
        this.notRegistered = notRegistered;
    }

    /**
     * Assigns the link reference as given; null leaves the record with no RecordId.
     */
    @Override
    public void realmSet$oiMiveVioDb(RecordId oiMiveVioDb) {
        this.oiMiveVioDb = oiMiveVioDb;
    }

    @Override
    public void realmSet$orgId(String orgId) {
        this.orgId = orgId;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    /**
     * The constructor calls this with an empty RealmList; a later null here makes getRegistered
     * return null.
     */
    @Override
    public void realmSet$registered(RealmList registered) {
        this.registered = registered;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    /**
     * userName and userId are stored independently; nothing here keeps them consistent with each
     * other or with id.
     */
    @Override
    public void realmSet$userName(String userName) {
        this.userName = userName;
    }
}
