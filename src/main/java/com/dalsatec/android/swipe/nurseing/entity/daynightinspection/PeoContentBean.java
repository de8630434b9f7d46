/*
 * Describes one content entry for a user: creation time and creator, a datetime with a type tag,
 * an id, images, a remark, shift-duty content, organization and a delete flag, plus an attached
 * InsUser. Most fields are Strings with getters and setters, and ShowDayNightInspectionByPeoBean
 * keeps an instance as its realData.
 */
package com.dalsatec.android.swipe.nurseing.entity.daynightinspection;

import com.dalsatec.android.swipe.nurseing.entity.InsUser;

import java.io.Serializable;

public class PeoContentBean implements Serializable {
    private String createTime;
    private String creater;
    private String datetime;
    private String datetimeType;
    private String id;
    /**
     * images is held as one String, and this class does not split it into separate entries.
     */
    private String images;
    /**
     * Has a getter but no setter, so it is set only reflectively or by deserializing a serialized
     * instance, and is null otherwise.
     */
    private InsUser insUser;
    private String isDelete;
    private String orgId;
    private String remark;
    private String shiftDutyContent;
    /**
     * A boxed Integer unlike the other fields, so it can be null, and unboxing it into an int
     * without a check throws NullPointerException.
     */
    private Integer updator;
    private String userId;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getDatetimeType() {
        return datetimeType;
    }

    public void setDatetimeType(String datetimeType) {
        this.datetimeType = datetimeType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public InsUser getInsUser() {
        return insUser;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShiftDutyContent() {
        return shiftDutyContent;
    }

    public void setShiftDutyContent(String shiftDutyContent) {
        this.shiftDutyContent = shiftDutyContent;
    }

    public Integer getUpdator() {
        return updator;
    }

    public void setUpdator(Integer updator) {
        this.updator = updator;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
