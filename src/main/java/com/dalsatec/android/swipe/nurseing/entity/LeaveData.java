/*
 * Describes one leave or hospital stay for an elderly resident: its type code and value, start and
 * end times, reason, whether someone accompanies, the accompanying relatives, a remark, and create
 * and update dates. Several accessors use names that differ from their fields, so getOldPeopleId
 * reads userId, getOldPeopleName reads userName and getLeaveCase reads typeValue.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class LeaveData implements Serializable {
    /**
     * String fields initialised to an empty string never start null. typeId, reason, accompany and
     * kinsfolks have no initialiser and stay null until set, so callers must null-check those
     * four.
     */
    private String id = "";
    private String userId = ""; //老人id
    private String userName = "";   //老人姓名
    private String typeId; //类别（0请假，1住院）
    private String endTime = "";
    private String startTime = "";
    private String reason;  //请假事由
    private String accompany;   //是否有陪同人
    /**
     * The setter stores the caller's list reference itself, so later changes to that list show up
     * here.
     */
    private ArrayList<User2> kinsfolks;
    private String typeValue = "";
    private String remark = "";
    private String createDate = "";
    private String updateDate = "";

    public String getAccompany() {
        return accompany;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public ArrayList<User2> getKinsfolks() {
        return kinsfolks;
    }

    public String getLeaveCase() {
        return typeValue;
    }

    public String getOldPeopleId() {
        return userId;
    }

    public String getOldPeopleName() {
        return userName;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setAccompany(String accompany) {
        this.accompany = accompany;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKinsfolks(ArrayList<User2> kinsfolks) {
        this.kinsfolks = kinsfolks;
    }

    /**
     * Writes typeValue, the same field getLeaveCase returns; it does not touch typeId.
     */
    public void setLeaveCase(String typeValue) {
        this.typeValue = typeValue;
    }

    public void setOldPeopleId(String userId) {
        this.userId = userId;
    }

    public void setOldPeopleName(String userName) {
        this.userName = userName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }


}
