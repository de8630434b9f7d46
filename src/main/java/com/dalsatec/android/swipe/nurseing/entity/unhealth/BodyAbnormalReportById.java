/*
 * Holds one body abnormality report: the user's name, id, building and room, the abnormality's
 * class, name, types and date, several status fields, and a list of per-reader read states.
 */
package com.dalsatec.android.swipe.nurseing.entity.unhealth;

import java.io.Serializable;
import java.util.ArrayList;

public class BodyAbnormalReportById implements Serializable {
    /**
     * These fields have no access modifier, so classes in this package can read and write them
     * directly without the accessors.
     */
    String abnormalClass;
    /**
     * The date stays in whatever text form it was supplied in. Nothing in this class parses or
     * checks it.
     */
    String abnormalDate;
    String abnormalName;
    String abnormalTypes;
    String buildingNo;
    String clinicalHistories;
    /**
     * feedbackState, isKinsFolkRead, keepTracking and payAttention are all Strings. The class does
     * no parsing or range check, so the caller decides what each value means.
     */
    String feedbackState;
    String id;
    String isKinsFolkRead;
    String keepTracking;
    String payAttention;
    String proposedOperation;
    String roomNo;
    String userId;
    String userName;
    String warning;


    /**
     * Null until set. The setter stores the caller's list itself, so later changes to that list
     * show through this report.
     */
    ArrayList<ReadStateData> readStateList;

    public String getAbnormalClass() {
        return abnormalClass;
    }

    public String getAbnormalDate() {
        return abnormalDate;
    }

    public String getAbnormalName() {
        return abnormalName;
    }

    public String getAbnormalTypes() {
        return abnormalTypes;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public String getClinicalHistories() {
        return clinicalHistories;
    }

    public String getFeedbackState() {
        return feedbackState;
    }

    public String getId() {
        return id;
    }

    public String getIsKinsFolkRead() {
        return isKinsFolkRead;
    }

    public String getKeepTracking() {
        return keepTracking;
    }

    public String getPayAttention() {
        return payAttention;
    }

    public String getProposedOperation() {
        return proposedOperation;
    }

    /**
     * Returns the stored list, not a copy, so a caller who edits it also changes this report.
     */
    public ArrayList<ReadStateData> getReadStateList() {
        return readStateList;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getWarning() {
        return warning;
    }

    public void setAbnormalClass(String abnormalClass) {
        this.abnormalClass = abnormalClass;
    }

    public void setAbnormalDate(String abnormalDate) {
        this.abnormalDate = abnormalDate;
    }

    public void setAbnormalName(String abnormalName) {
        this.abnormalName = abnormalName;
    }

    public void setAbnormalTypes(String abnormalTypes) {
        this.abnormalTypes = abnormalTypes;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public void setClinicalHistories(String clinicalHistories) {
        this.clinicalHistories = clinicalHistories;
    }

    public void setFeedbackState(String feedbackState) {
        this.feedbackState = feedbackState;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsKinsFolkRead(String isKinsFolkRead) {
        this.isKinsFolkRead = isKinsFolkRead;
    }

    public void setKeepTracking(String keepTracking) {
        this.keepTracking = keepTracking;
    }

    public void setPayAttention(String payAttention) {
        this.payAttention = payAttention;
    }

    public void setProposedOperation(String proposedOperation) {
        this.proposedOperation = proposedOperation;
    }

    public void setReadStateList(ArrayList<ReadStateData> readStateList) {
        this.readStateList = readStateList;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }
}
