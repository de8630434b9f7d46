/*
 * Holds one person's offline inspection record: an InsUserBean with the person's details plus six
 * lists. Every field is set and read through plain setters and getters that store references as
 * given, with no defaults, so an unset field reads as null. Five of the list names also appear in
 * OfflineInspectionPeoDb, but three of those lists hold different element types there, so moving
 * data between the two needs per-element conversion.
 */
package com.dalsatec.android.swipe.nurseing.entity.inspection.offline;

import com.dalsatec.android.swipe.nurseing.entity.inspection.AttentionTagBean;
import com.dalsatec.android.swipe.nurseing.entity.inspection.ExpiredMedicineBean;
import com.dalsatec.android.swipe.nurseing.entity.inspection.MedicineReminderBean;
import com.dalsatec.android.swipe.nurseing.entity.inspection.NotRegisteredBean;
import com.dalsatec.android.swipe.nurseing.entity.mivevio.MiveVioData;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if the list implementations and element types,
 * such as AttentionTagBean and MiveVioData, are serializable too; implementing Serializable here
 * does not check that.
 */
public class OfflineInspectionPeoBean implements Serializable {

    private InsUserBean insUser;
    private List<MedicineReminderBean> medicineReminder;
    private List<ExpiredMedicineBean> expiredMedicine;
    private List<AttentionTagBean> attentionTag;
    /**
     * notRegistered and registered share the NotRegisteredBean element type, so only the list an
     * entry sits in tells the two groups apart.
     */
    private List<NotRegisteredBean> notRegistered;
    private List<NotRegisteredBean> registered;
    /**
     * OfflineInspectionPeoDb has no list of this name, only a single RecordId link called
     * oiMiveVioDb.
     */
    private List<MiveVioData> userReminder;

    public List<AttentionTagBean> getAttentionTag() {
        return attentionTag;
    }

    public List<ExpiredMedicineBean> getExpiredMedicine() {
        return expiredMedicine;
    }

    public InsUserBean getInsUser() {
        return insUser;
    }

    public List<MedicineReminderBean> getMedicineReminder() {
        return medicineReminder;
    }

    public List<NotRegisteredBean> getNotRegistered() {
        return notRegistered;
    }

    public List<NotRegisteredBean> getRegistered() {
        return registered;
    }

    public List<MiveVioData> getUserReminder() {
        return userReminder;
    }

    /**
     * Setters keep the list passed in, not a copy, and accept null, after which the matching
     * getter returns null.
     */
    public void setAttentionTag(List<AttentionTagBean> attentionTag) {
        this.attentionTag = attentionTag;
    }

    public void setExpiredMedicine(List<ExpiredMedicineBean> expiredMedicine) {
        this.expiredMedicine = expiredMedicine;
    }

    public void setInsUser(InsUserBean insUser) {
        this.insUser = insUser;
    }

    public void setMedicineReminder(List<MedicineReminderBean> medicineReminder) {
        this.medicineReminder = medicineReminder;
    }

    public void setNotRegistered(List<NotRegisteredBean> notRegistered) {
        this.notRegistered = notRegistered;
    }

    public void setRegistered(List<NotRegisteredBean> registered) {
        this.registered = registered;
    }

    public void setUserReminder(List<MiveVioData> userReminder) {
        this.userReminder = userReminder;
    }

    /**
     * Static nested class, so it holds no reference to an outer instance and can be built and
     * serialized on its own; its fields are all strings, with no checks on format or presence.
     */
    public static class InsUserBean implements Serializable {

        private String gender;
        private String userId;
        /**
         * id and userId are separate values; nothing here ties one to the other or requires either
         * to be set.
         */
        private String id;
        private String userName;
        private String orgId;
        private String apartmentId;
        private String apartmentName;
        private String phone;

        public String getApartmentId() {
            return apartmentId;
        }

        public String getApartmentName() {
            return apartmentName;
        }

        public String getGender() {
            return gender;
        }

        public String getId() {
            return id;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getPhone() {
            return phone;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setApartmentId(String apartmentId) {
            this.apartmentId = apartmentId;
        }

        public void setApartmentName(String apartmentName) {
            this.apartmentName = apartmentName;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
