/*
 * Serializable holder for one record's details, with every value, including the dates, times and
 * delete flag, kept as a String. Accessors store and return values unchanged, with no validation
 * or conversion.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;

/**
 * 就诊记录
 */
public class TreatmentRecordData implements Serializable{
    private String id;
    /**
     * Read and written only through getOld_people_id and setOld_people_id; no accessor carries the
     * userId name.
     */
    private String userId;
    private String careRecordId;
    /**
     * Kept apart from createDate and updateDate; none of the three is parsed or checked here.
     */
    private String datetime;
    private String hospital;
    private String doctor;
    private String department;
    private String detail;
    /**
     * A single String; nothing in this class splits or interprets it.
     */
    private String images;
    /**
     * Held as text; this class assigns no meaning to particular values.
     */
    private String isDelete;
    private String createDate;
    private String updateDate;
    private String description;
    /**
     * Snake-case field whose accessors keep the same underscore spelling, getRecord_user_id and
     * setRecord_user_id.
     */
    private String record_user_id;
    private String escort;
    private String userName;
    private String departmentId;

    public String getCareRecordId() {
        return careRecordId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getDepartment() {
        return department;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDescription() {
        return description;
    }

    public String getDetail() {
        return detail;
    }

    public String getDoctor() {
        return doctor;
    }

    public String getEscort() {
        return escort;
    }

    public String getHospital() {
        return hospital;
    }

    public String getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getOld_people_id() {
        return userId;
    }

    public String getRecord_user_id() {
        return record_user_id;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setCareRecordId(String careRecordId) {
        this.careRecordId = careRecordId;

    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;

    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;

    }

    public void setDetail(String detail) {
        this.detail = detail;

    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;

    }

    public void setEscort(String escort) {
        this.escort = escort;

    }

    public void setHospital(String hospital) {
        this.hospital = hospital;

    }

    /**
     * The id is a String here, unlike the long ids of the Realm entities Building and Room.
     */
    public void setId(String id) {
        this.id = id;

    }

    public void setImages(String images) {
        this.images = images;

    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;

    }

    public void setOld_people_id(String userId) {
        this.userId = userId;

    }

    public void setRecord_user_id(String record_user_id) {
        this.record_user_id = record_user_id;

    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;

    }
}
