/*
 * Holds one incident report: where it happened, who it concerns, its type, details, how it was
 * handled, images and record times. Many getter and setter names differ from the field names. Code
 * that maps by field name sees typeId, typeValue, userId and createTime, while callers use the
 * incident-type, old-people and create-date accessors.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;

public class IncidentRecord implements Serializable {

    private String id;
    // 护理记录老人id
    private String userId;
    /**
     * images is a single String; this class neither splits nor validates it, so any list format is
     * up to whoever writes and reads it.
     */
    private String images;
    private String buildingNo;
    private String roomNo;
    /**
     * isDelete is an int here, unlike the String isDelete in HandoverRecordData and
     * InspectionData, so it reads 0 when never set.
     */
    private int isDelete;
    private String typeId;
    private String typeValue;
    private String detail;
    private String resolveMethod;

    // 事件解决结果
    private String resolveResult;

    // 记录人name
    private String recordUserName;

    // 护理记录老人姓名
    private String userName;

    private String createTime;
    private String updateTime;

    public String getBuildingNo() {
        return buildingNo;
    }

    public String getCreateDate() {
        return createTime;
    }

    public String getDetail() {
        return detail;
    }

    public String getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    /**
     * Reads typeId under the incident-type name, and setIncidentTypeId is its only writer here;
     * getIncidentTypeName pairs with typeValue the same way.
     */
    public String getIncidentTypeId() {
        return typeId;
    }

    public String getIncidentTypeName() {
        return typeValue;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getOldPeopleId() {
        return userId;
    }

    public String getOldPeopleName() {
        return userName;
    }

    public String getRecordUserName() {
        return recordUserName;
    }

    public String getResolveMethod() {
        return resolveMethod;
    }

    public String getResolveResult() {
        return resolveResult;
    }

    public String getRoomNo() {
        return roomNo;
    }

    /**
     * Reads updateTime, which only setUpdateDate writes; createTime is a separate field handled by
     * getCreateDate and setCreateDate.
     */
    public String getUpdateDate() {
        return updateTime;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public void setCreateDate(String createDate) {
        this.createTime = createDate;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setIncidentTypeId(String incidentTypeId) {
        this.typeId = incidentTypeId;
    }

    public void setIncidentTypeName(String incidentTypeName) {
        this.typeValue = incidentTypeName;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setOldPeopleId(String oldPeopleId) {
        this.userId = oldPeopleId;
    }

    public void setOldPeopleName(String oldPeopleName) {
        this.userName = oldPeopleName;
    }

    public void setRecordUserName(String recordUserName) {
        this.recordUserName = recordUserName;
    }

    public void setResolveMethod(String resolveMethod) {
        this.resolveMethod = resolveMethod;
    }

    public void setResolveResult(String resolveResult) {
        this.resolveResult = resolveResult;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public void setUpdateDate(String updateTime) {
        this.updateTime = updateTime;
    }

}
