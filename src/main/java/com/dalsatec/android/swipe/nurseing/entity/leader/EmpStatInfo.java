/*
 * Profile and statistics for one staff member: ids, name, phone, gender, birthday, evaluation,
 * handled count, model fields, medals and four notification settings. Everything is a String
 * except the medals list. Every field has a plain getter and setter that store values unchanged,
 * with no parsing, validation or defaults. So each field is null until it is set.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;
import java.util.ArrayList;

public class EmpStatInfo implements Serializable {

    private String order;
    private String orgId;
    private String userId;
    private String version;
    private String phone;
    private String model;
    private String gender;
    private String name;
    private String evaluation;
    private String inspectionNotice;   //巡检通知
    private String abnormalNotice;   //异常预警通知
    private String warningNotice;  //床垫报警通知
    private String healthNotice;  //健康报警通知

    /**
     * The notice settings are kept as Strings. How a value turns a notification on or off is
     * decided by the code that reads them.
     */
    public String getInspectionNotice() {
        return inspectionNotice;
    }

    public void setInspectionNotice(String inspectionNotice) {
        this.inspectionNotice = inspectionNotice;
    }

    public String getAbnormalNotice() {
        return abnormalNotice;
    }

    public void setAbnormalNotice(String abnormalNotice) {
        this.abnormalNotice = abnormalNotice;
    }

    public String getWarningNotice() {
        return warningNotice;
    }

    public void setWarningNotice(String warningNotice) {
        this.warningNotice = warningNotice;
    }

    public String getHealthNotice() {
        return healthNotice;
    }

    public void setHealthNotice(String healthNotice) {
        this.healthNotice = healthNotice;
    }

    private String modelNum;
    private String handleCount;
    private String birthday;
    /**
     * Medals are declared as an ArrayList of MedalData, so setMedals accepts only an ArrayList and
     * not any List.
     */
    private ArrayList<MedalData> medals;

    /**
     * The handled count is a String, so arithmetic needs parsing first. Integer.parseInt would
     * throw on a null or non-numeric value.
     */
    public String getHandleCount() {
        return handleCount;
    }

    public void setHandleCount(String handleCount) {
        this.handleCount = handleCount;
    }

    public String getOrder() {
        return order;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getUserId() {
        return userId;
    }

    public String getVersion() {
        return version;
    }

    public String getPhone() {
        return phone;
    }

    public String getModel() {
        return model;
    }

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getEvaluation() {
        return evaluation;
    }

    /**
     * modelNum is a separate field from model; setting one never changes the other.
     */
    public String getModelNum() {
        return modelNum;
    }

    /**
     * Returned as stored, in whatever date format the producer used.
     */
    public String getBirthday() {
        return birthday;
    }

    /**
     * Returns the list itself, so a caller's changes alter this object. setMedals likewise keeps
     * the caller's list reference.
     */
    public ArrayList<MedalData> getMedals() {
        return medals;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public void setModelNum(String modelNum) {
        this.modelNum = modelNum;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setMedals(ArrayList<MedalData> medals) {
        this.medals = medals;
    }


}
