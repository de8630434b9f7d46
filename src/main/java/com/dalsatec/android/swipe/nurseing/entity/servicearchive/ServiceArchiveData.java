/*
 * Holds twelve String fields for one user's archive entry: user id and name, building and room
 * numbers, and text values for abnormal count, care record, activity, leave record, healthy memo,
 * sleep report count, clinical history and inspection. Every field except saleHealthyMemo has a
 * getter and a setter. saleHealthyMemo can only be read, so it stays null on a new instance.
 * Counts are kept as text, so any numeric use needs parsing by the caller.
 */
package com.dalsatec.android.swipe.nurseing.entity.servicearchive;

import java.io.Serializable;

public class ServiceArchiveData implements Serializable{
    /**
     * Stored as text, not a number; whatever the setter receives, including an empty or
     * non-numeric string, is returned unchanged.
     */
    private String abnormalCount;
    private String careRecord;
    private String buildingNo;
    private String userActivity;
    private String leaveRecord;
    /**
     * No setter writes this field; only getSaleHealthyMemo reads it.
     */
    private String saleHealthyMemo;
    private String roomNo;
    private String userId;
    /**
     * Like abnormalCount, a count kept as text.
     */
    private String sleepReportCount;
    private String clinicalHistory;
    private String inspection;
    private String userName;

    public String getAbnormalCount() {
        return abnormalCount;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public String getCareRecord() {
        return careRecord;
    }

    public String getClinicalHistory() {
        return clinicalHistory;
    }

    public String getInspection() {
        return inspection;
    }

    public String getLeaveRecord() {
        return leaveRecord;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getSaleHealthyMemo() {
        return saleHealthyMemo;
    }

    public String getSleepReportCount() {
        return sleepReportCount;
    }

    public String getUserActivity() {
        return userActivity;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAbnormalCount(String abnormalCount) {
        this.abnormalCount = abnormalCount;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public void setCareRecord(String careRecord) {
        this.careRecord = careRecord;
    }

    public void setClinicalHistory(String clinicalHistory) {
        this.clinicalHistory = clinicalHistory;
    }

    public void setInspection(String inspection) {
        this.inspection = inspection;
    }

    public void setLeaveRecord(String leaveRecord) {
        this.leaveRecord = leaveRecord;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public void setSleepReportCount(String sleepReportCount) {
        this.sleepReportCount = sleepReportCount;
    }

    public void setUserActivity(String userActivity) {
        this.userActivity = userActivity;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
