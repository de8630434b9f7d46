/*
 * Carries one participant record tied to an activity id, with person, location, status and audit
 * fields all kept as Strings. PlayActivityBean holds a list of these as insUserActivityList. Each
 * getter returns its field unchanged, or null until set, and no field is checked or converted.
 */
package com.dalsatec.android.swipe.nurseing.entity.play.newplay;

import java.io.Serializable;

public class PlayPeoBean implements Serializable {

    private String activityId;
    private String apartmentName;
    private String buildingNo;
    /**
     * createTime and updateTime are strings, not parsed dates, so whatever format arrives is kept
     * and any ordering or comparison must parse them first.
     */
    private String createTime;
    private String creater;
    private String id;
    private String isDelete;
    private String orgId;
    private String roomNo;
    /**
     * status, isDelete, medicineStatus and treatmentStatus are raw strings with no allowed values
     * enforced here, so any value, including null or empty, is kept as is.
     */
    private String status;
    private String telephone;
    private String updateTime;
    private String updator;
    private String userId;
    private String userName;
    /**
     * medicineStatus and treatmentStatus have getters but no setters, so only direct field writes
     * such as deserialization can set them.
     */
    private String medicineStatus;
    private String treatmentStatus;

    public String getActivityId() {
        return activityId;
    }

    public String getApartmentName() {
        return apartmentName;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreater() {
        return creater;
    }

    public String getId() {
        return id;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getStatus() {
        return status;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdator() {
        return updator;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getMedicineStatus() {
        return medicineStatus;
    }

    public String getTreatmentStatus() {
        return treatmentStatus;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setApartmentName(String apartmentName) {
        this.apartmentName = apartmentName;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdator(String updator) {
        this.updator = updator;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
