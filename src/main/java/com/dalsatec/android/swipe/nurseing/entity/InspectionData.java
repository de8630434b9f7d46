/*
 * Holds one inspection entry. It keeps ids for the record, person, apartment, related care record
 * and recording user, plus a date-time and its type, images, a delete flag, a remark and dates.
 * InspectionInfoData extends it.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;

public class InspectionData implements Serializable {

    private String id;
    // 护理记录老人id
    private String oldPeopleId;
    private String apartmentId;
    /**
     * The field is datetime in lower case, while the accessors are getDateTime and setDateTime, so
     * mapping by field name and mapping by property name use different spellings.
     */
    private String datetime;
    private String datetimeType;
    private String images;
    private String careRecordId;
    /**
     * isDelete is a String here, so callers compare its text and must allow null.
     */
    private String isDelete;
    private String remark;
    private String recordUserId;
    private String createDate;
    private String updateDate;

    public String getApartmentId() {
        return apartmentId;
    }

    public String getCareRecordId() {
        return careRecordId;
    }

    /**
     * Returns the same datetime field that setDateTime writes; datetimeType is a separate field
     * with its own setter.
     */
    public String getDateTime() {
        return datetime;
    }

    public String getDatetimeType() {
        return datetimeType;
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

    public String getOldPeopleId() { return oldPeopleId; }

    public String getRecordUserId() {
        return recordUserId;
    }

    public String getRemark() {
        return remark;
    }

    public void setApartmentId(String apartmentId) {
        this.apartmentId = apartmentId;
    }

    public void setCareRecordId(String careRecordId) {
        this.careRecordId = careRecordId;
    }

    public void setDateTime(String dateTime) {
        this.datetime = dateTime;
    }

    public void setDatetimeType(String datetimeType) {
        this.datetimeType = datetimeType;
    }

    public void setId(String id) { this.id = id; }

    public void setImages(String images) { this.images = images; }

    public void setIsDelete(String isDelete) { this.isDelete = isDelete; }

    public void setOldPeopleId(String oldPeopleId) { this.oldPeopleId = oldPeopleId; }

    public void setRecordUserId(String recordUserId) { this.recordUserId = recordUserId; }

    public void setRemark(String remark) { this.remark = remark; }

}
