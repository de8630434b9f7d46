/*
 * Carries one inspection entry for a user: when it happened, whether it was a morning or evening
 * check, a remark, an images string, a sleep flag, the user's name and a list of picked media
 * items. The constructor fills only the first five values; whetherSleeps, userName and selectList
 * stay null until their setters are called.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.List;

public class Inspectioninfo implements Serializable {
    private String userId;
    private String datetime;
    private String datetimeType;    //1晨检，2晚检
    private String remark;
    private String images;
    private String whetherSleeps;   //是否已入睡 1是||0否
    private String userName;
    /**
     * Held alongside the images string and not derived from it. Java serialization of this object
     * also walks this list, so it succeeds only when the list and its LocalMedia elements are
     * serializable.
     */
    private List<LocalMedia> selectList;

    public Inspectioninfo(String userId, String datetime, String datetimeType, String remark, String images) {
        this.userId = userId;
        this.datetime = datetime;
        this.datetimeType = datetimeType;
        this.remark = remark;
        this.images = images;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getDatetimeType() {
        return datetimeType;
    }

    public String getImages() {
        return images;
    }

    public String getRemark() {
        return remark;
    }

    public List<LocalMedia> getSelectList() {
        return selectList;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getWhetherSleeps() {
        return whetherSleeps;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setDatetimeType(String datetimeType) {
        this.datetimeType = datetimeType;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelectList(List<LocalMedia> selectList) {
        this.selectList = selectList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWhetherSleeps(String whetherSleeps) {
        this.whetherSleeps = whetherSleeps;
    }
}
