/*
 * Plain Serializable record of one task: ids (id, userId, linkId, sheetId), creator, serviceCode,
 * backType, an isEnd flag and the create and update dates. Each field is stored and returned as a
 * String with no parsing or checks.
 */
package com.belririo.developer.module_question.entity.question;

import java.io.Serializable;

public class TaskInfo implements Serializable {

    private String backType;
    /**
     * The dates are kept as text in whatever format the producer used, so comparing or sorting
     * them needs a parse first.
     */
    private String createDate;
    private String creator;
    private String id;
    /**
     * isEnd is a String flag, not a boolean, so callers decide which spellings mean ended.
     */
    private String isEnd;
    private String linkId;
    private String serviceCode;
    /**
     * sheetId is stored as a String, so matching it against another sheetId is exact text
     * equality.
     */
    private String sheetId;
    private String updateDate;
    private String userId;

    public String getBackType() {
        return backType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreator() {
        return creator;
    }

    public String getId() {
        return id;
    }

    public String getIsEnd() {
        return isEnd;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getSheetId() {
        return sheetId;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setBackType(String backType) {
        this.backType = backType;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsEnd(String isEnd) {
        this.isEnd = isEnd;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setSheetId(String sheetId) {
        this.sheetId = sheetId;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
