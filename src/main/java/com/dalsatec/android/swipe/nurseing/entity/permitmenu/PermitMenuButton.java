/*
 * Permission table for the app's features, with one PermitMenuData entry per feature and, inside
 * each entry, one text flag per action such as view, add, edit or delete. Code that decides
 * whether a screen or button is available reads the feature entry through its getter and then the
 * action flag on that entry. Any feature that was never set stays null, so both the entry and its
 * flag can be missing. The table is held as the buttons field of PermitMenuOfEmp1 and
 * PermitMenuOfEmp2. Being Serializable, it can be written as one object graph with all of its
 * entries.
 */
package com.dalsatec.android.swipe.nurseing.entity.permitmenu;

import java.io.Serializable;

public class PermitMenuButton implements Serializable {
    /**
     * Entry for the key activity, kept apart from userActivity; the two have separate getters and
     * setters and are never merged.
     */
    private PermitMenuData activity;
    private PermitMenuData userActivity;// 户内活动
    private PermitMenuData treatmentRecord;// 康护丨护理
    private PermitMenuData rehabTurnoverRecord;// 康护丨翻身
    private PermitMenuData rehabInspectionRecord;// 康护丨巡检
    private PermitMenuData qualityControl;// 质控丨大表
    private PermitMenuData monthlyStats;// 质控丨月统计
    private PermitMenuData basicInformation; // 老人
    private PermitMenuData smartBed;// 老人丨床位
    private PermitMenuData medicineRecord;// 老人丨服药
    private PermitMenuData warningRecord; // 老人丨告警
    private PermitMenuData abnormalRecord;// 老人丨异常
    private PermitMenuData shiftDuty; // 输配液丨排班
    private PermitMenuData statistics; // 输配液丨统计
    private PermitMenuData leave; // 请假审批
    @Deprecated
    private PermitMenuData healthExamination; // 老人丨体检
    private PermitMenuData clinicalHistory;// 老人丨病史
    private PermitMenuData sleepData; // 数据分析丨睡眠
    private PermitMenuData common; // 首页常用
    private PermitMenuData incidentRecord; // 事件
    private PermitMenuData inspection; //巡检审批

    /**
     * Health-check entry under the rehab group, read through getHealthInspection.
     */
    private PermitMenuData healthInspection;// 康护丨体检
    /**
     * Each getter returns the stored entry itself, or null when the feature was absent. A caller
     * checking a permission must therefore guard against null at two levels: first the entry, then
     * the action flag on it.
     */
    public PermitMenuData getActivity() {
        return activity;
    }

    public PermitMenuData getUserActivity() {
        return userActivity;
    }

    public PermitMenuData getBasicInformation() {
        return basicInformation;
    }

    public PermitMenuData getAbnormalRecord() {
        return abnormalRecord;
    }

    public PermitMenuData getClinicalHistory() {
        return clinicalHistory;
    }

    public PermitMenuData getLeave() {
        return leave;
    }

    public PermitMenuData getMedicineRecord() {
        return medicineRecord;
    }

    public PermitMenuData getWarningRecord() {
        return warningRecord;
    }

    public PermitMenuData getMonthlyStats() {
        return monthlyStats;
    }

    public PermitMenuData getQualityControl() {
        return qualityControl;
    }

    public PermitMenuData getRehabInspectionRecord() {
        return rehabInspectionRecord;
    }

    public PermitMenuData getRehabTurnoverRecord() {
        return rehabTurnoverRecord;
    }

    public PermitMenuData getShiftDuty() {
        return shiftDuty;
    }

    public PermitMenuData getSleepData() {
        return sleepData;
    }

    public PermitMenuData getSmartBed() {
        return smartBed;
    }

    public PermitMenuData getStatistics() {
        return statistics;
    }

    public PermitMenuData getTreatmentRecord() {
        return treatmentRecord;
    }

    public PermitMenuData getCommon() {
        return common;
    }

    public PermitMenuData getIncidentRecord() {
        return incidentRecord;
    }

    public PermitMenuData getInspection() {
        return inspection;
    }

    public PermitMenuData getHealthInspection() {
        return healthInspection;
    }

    /**
     * Setters store the given entry by reference without copying it, so later changes to that
     * entry are seen by every holder of this table.
     */
    public void setActivity(PermitMenuData activity) {
        this.activity = activity;
    }

    public void setAbnormalRecord(PermitMenuData abnormalRecord) {
        this.abnormalRecord = abnormalRecord;
    }

    public void setBasicInformation(PermitMenuData basicInformation) {
        this.basicInformation = basicInformation;
    }

    public void setClinicalHistory(PermitMenuData clinicalHistory) {
        this.clinicalHistory = clinicalHistory;
    }

    public void setIncidentRecord(PermitMenuData incidentRecord) {
        this.incidentRecord = incidentRecord;
    }

    public void setInspection(PermitMenuData inspection) {
        this.inspection = inspection;
    }

    public void setLeave(PermitMenuData leave) {
        this.leave = leave;
    }

    public void setMedicineRecord(PermitMenuData medicineRecord) {
        this.medicineRecord = medicineRecord;
    }

    public void setWarningRecord(PermitMenuData warningRecord) {
        this.warningRecord = warningRecord;
    }

    public void setMonthlyStats(PermitMenuData monthlyStats) {
        this.monthlyStats = monthlyStats;
    }

    public void setQualityControl(PermitMenuData qualityControl) {
        this.qualityControl = qualityControl;
    }

    public void setRehabInspectionRecord(PermitMenuData rehabInspectionRecord) {
        this.rehabInspectionRecord = rehabInspectionRecord;
    }

    public void setRehabTurnoverRecord(PermitMenuData rehabTurnoverRecord) {
        this.rehabTurnoverRecord = rehabTurnoverRecord;
    }

    public void setShiftDuty(PermitMenuData shiftDuty) {
        this.shiftDuty = shiftDuty;
    }

    public void setSleepData(PermitMenuData sleepData) {
        this.sleepData = sleepData;
    }

    public void setSmartBed(PermitMenuData smartBed) {
        this.smartBed = smartBed;
    }

    public void setStatistics(PermitMenuData statistics) {
        this.statistics = statistics;
    }

    public void setTreatmentRecord(PermitMenuData treatmentRecord) {
        this.treatmentRecord = treatmentRecord;
    }

    public void setUserActivity(PermitMenuData userActivity) {
        this.userActivity = userActivity;
    }

    /**
     * Per-feature action flags. This is a non-static inner class, so each instance carries a
     * hidden reference to an enclosing PermitMenuButton and must be created through one, as
     * outer.new PermitMenuData(). Java serialization of an entry therefore also writes that
     * enclosing table.
     */
    public class PermitMenuData  implements Serializable {
        /**
         * Flags are Strings, not booleans, so their allowed values are set by whatever fills them.
         * Compare them as text; a null means no value was supplied for that action.
         */
        private String view;
        private String edit;
        private String del;
        private String add;
        private String reedit;
        private String remind;
        private String noreport;
        private String scanCode;
        private String handle;
        private String feedback;
        private String supplement;
        private String inAbeyanceView;
        private String viewAll;//查看全部

        /**
         * Getters return the raw text for each action with no defaulting, so an unset action
         * yields null.
         */
        public String getView() {
            return view;
        }

        public String getDel() {
            return del;
        }

        public String getEdit() {
            return edit;
        }

        public String getAdd() {
            return add;
        }

        public String getFeedback() {
            return feedback;
        }

        public String getHandle() {
            return handle;
        }

        public String getReedit() {
            return reedit;
        }

        public String getSupplement() {
            return supplement;
        }

        public String getNoreport() {
            return noreport;
        }

        public String getRemind() {
            return remind;
        }

        public String getScanCode() {
            return scanCode;
        }

        public String getInAbeyanceView() {
            return inAbeyanceView;
        }

        public String getViewAll() {
            return viewAll;
        }

        /**
         * Setters exist for add, del, edit, feedback, handle, reedit, supplement and view; each
         * one overwrites only the field it names.
         */
        public void setAdd(String add) {
            this.add = add;
        }

        public void setDel(String del) {
            this.del = del;
        }

        public void setEdit(String edit) {
            this.edit = edit;
        }

        public void setFeedback(String feedback) {
            this.feedback = feedback;
        }

        public void setHandle(String handle) {
            this.handle = handle;
        }

        public void setReedit(String reedit) {
            this.reedit = reedit;
        }

        public void setSupplement(String supplement) {
            this.supplement = supplement;
        }

        public void setView(String view) {
            this.view = view;
        }
    }
}
