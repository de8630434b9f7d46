/*
 * Carries one elder's inspection data as a serializable bean: registered and unregistered
 * configuration items, medicine reminders, attention tags, warm-tip reminders, expired-medicine
 * items, the user record, a no-report record and a deprecated to-hospital item. It only holds
 * references, since the setters store the given lists as they are and the getters return the same
 * objects. Changes made through a returned list are therefore seen by every holder. No method here
 * assigns noReportData, so it stays null unless something outside these methods fills it.
 */
package com.dalsatec.android.swipe.nurseing.entity.inspection;

import com.dalsatec.android.swipe.nurseing.entity.mivevio.MiveVioData;

import java.io.Serializable;
import java.util.List;

/**
 * 巡检信息
 */
public class InspectionPeoBean implements Serializable {

    /**
     * Holds plain strings, unlike notRegistered, which holds NotRegisteredBean objects.
     */
    private List<String>                  registered;        //已登记的配置
    private List<MedicineReminderBean>    medicineReminder;  //服药提醒
    private List<NotRegisteredBean>       notRegistered;     //未登记的配置
    private List<AttentionTagBean>        attentionTag;      //关注标签
    private InsUserBean                   insUser;      //用户信息
    private List<MiveVioData>             userReminder;      //温馨提示
    /**
     * Its getter is named getNoReportRecord, so a property name taken from the getter differs from
     * this field name.
     */
    private NoReportRecord                noReportData; //拒绝记录
    private List<ExpiredMedicineBean>     expiredMedicine;   //过期药物协助清理
    /**
     * Still has a getter and a setter, so code can go on reading and writing it; the annotation
     * only brings compiler warnings at the places it is used.
     */
    @Deprecated
    private ToHospitalBean                toHospital;        //就医项

    /**
     * gets {@link InspectionPeoBean#toHospital}
     */
    public ToHospitalBean getToHospital() {
        return toHospital;
    }

    /**
     * Every list getter returns null until its setter has been called, because none of the fields
     * has an empty default.
     */
    public List<String> getRegistered() {
        return registered;
    }

    public List<MedicineReminderBean> getMedicineReminder() {
        return medicineReminder;
    }

    public List<NotRegisteredBean> getNotRegistered() {
        return notRegistered;
    }

    public List<AttentionTagBean> getAttentionTag() {
        return attentionTag;
    }

    public InsUserBean getInsUser() {
        return insUser;
    }

    /**
     * gets {@link InspectionPeoBean#noReportData}
     */
    public NoReportRecord getNoReportRecord() {
        return noReportData;
    }

    public List<ExpiredMedicineBean> getExpiredMedicine() {
        return expiredMedicine;
    }

    public List<MiveVioData> getUserReminder() {
        return userReminder;
    }

    public void setToHospital(ToHospitalBean toHospital) {
        this.toHospital = toHospital;
    }

    public void setRegistered(List<String> registered) {
        this.registered = registered;
    }

    public void setMedicineReminder(List<MedicineReminderBean> medicineReminder) {
        this.medicineReminder = medicineReminder;
    }

    public void setNotRegistered(List<NotRegisteredBean> notRegistered) {
        this.notRegistered = notRegistered;
    }

    public void setAttentionTag(List<AttentionTagBean> attentionTag) {
        this.attentionTag = attentionTag;
    }

    public void setInsUser(InsUserBean insUser) {
        this.insUser = insUser;
    }

    public void setExpiredMedicine(List<ExpiredMedicineBean> expiredMedicine) {
        this.expiredMedicine = expiredMedicine;
    }

    public void setUserReminder(List<MiveVioData> userReminder) {
        this.userReminder = userReminder;
    }

    /**
     * Static, so it holds no reference to an outer instance and can be serialized on its own. It
     * stores two separate ids, id and userId, and the code never links them. All values are
     * strings, and no setter checks them.
     */
    public static class InsUserBean implements Serializable {

        private String apartmentId;     //公寓id
        private String apartmentName;       //公寓名称
        private String gender;
        private String id;
        private String orgId;
        private String phone;
        private String userId;
        private String userName;

        public String getApartmentId() {
            return apartmentId;
        }

        public void setApartmentId(String apartmentId) {
            this.apartmentId = apartmentId;
        }

        public String getApartmentName() {
            return apartmentName;
        }

        public void setApartmentName(String apartmentName) {
            this.apartmentName = apartmentName;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
