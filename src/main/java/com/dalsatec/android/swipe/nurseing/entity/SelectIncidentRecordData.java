/*
 * Holds one incident record for an elderly resident: ids, create and update times, detail text, a
 * delete flag, incident type id and name, an images string, and how the incident was resolved and
 * with what result. The accessors are plain reads and writes, but several names differ from their
 * fields, which matters when editing either side.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;

public class SelectIncidentRecordData implements Serializable {
    private String oldPeopleId;
    private String createTime;
    private String updateTime;
    private String detail;
    /**
     * An int that defaults to 0 when never set; the other fields are strings that default to null.
     */
    private int isDelete;
    private String incidentTypeId;  //事件id
    private String userName;
    private String id;
    /**
     * Stored as a single string, not a list; this class does no splitting of it.
     */
    private String images;
    private String resolveMethod;
    private String typeValue;
    private String resolveResult;

    /**
     * getCreateDate and setCreateDate use createTime, getUpdateDate and setUpdateDate use
     * updateTime, getIncidentTypeName and its setter use typeValue, and getOldPeopleName and its
     * setter use userName.
     */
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

    public String getIncidentTypeId() {
        return incidentTypeId;
    }

    public String getIncidentTypeName() {
        return typeValue;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getOldPeopleId() {
        return oldPeopleId;
    }

    public String getOldPeopleName() {
        return userName;
    }

    public String getResolveMethod() {
        return resolveMethod;
    }

    public String getResolveResult() {
        return resolveResult;
    }

    public String getUpdateDate() {
        return updateTime;
    }

    public void setCreateDate(String createTime) {
        this.createTime = createTime;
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
        this.incidentTypeId = incidentTypeId;
    }

    public void setIncidentTypeName(String typeValue) {
        this.typeValue = typeValue;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setOldPeopleId(String oldPeopleId) {
        this.oldPeopleId = oldPeopleId;
    }

    public void setOldPeopleName(String userName) {
        this.userName = userName;
    }

    public void setResolveMethod(String resolveMethod) {
        this.resolveMethod = resolveMethod;
    }

    public void setResolveResult(String resolveResult) {
        this.resolveResult = resolveResult;
    }

    public void setUpdateDate(String updateTime) {
        this.updateTime = updateTime;
    }
}
