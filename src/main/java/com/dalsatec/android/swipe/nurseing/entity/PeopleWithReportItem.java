/*
 * Represents one report case for an elderly resident: case and organisation ids, building and
 * room, report content, the resident's name and id, whether a reply was made, the recorder, and a
 * device status with a failure reason.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;

public class PeopleWithReportItem implements Serializable {

    private String caseId; //回报id
    private String orgId;
    private String buildingNo;
    private String roomNo;
    private String content;// 回报内容
    private String userName;
    private String userId;//老人id
    /**
     * Starts false, so a new item counts as not replied until setReply(true) is called. getReply
     * and isReply both return this same field.
     */
    private boolean reply = false;//是否回报了
    private String recorder;
    /**
     * deviceStatus and failReason have getters but no setters here, so they stay null on objects
     * built only through this class's methods.
     */
    private String deviceStatus;// 设备状态
    private String failReason;//失败原因

    public String getBuildingNo() {
        return buildingNo;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getContent() {
        return content;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getRecorder() {
        return recorder;
    }

    public boolean getReply() {
        return reply;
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

    public boolean isReply() {
        return reply;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setRecorder(String recorder) {
        this.recorder = recorder;
    }

    public void setReply(boolean reply) {
        this.reply = reply;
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
}
