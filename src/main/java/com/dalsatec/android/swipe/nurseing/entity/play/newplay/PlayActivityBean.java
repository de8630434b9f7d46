/*
 * Carries one activity record with every scalar kept as a String, plus a list of user ids and a
 * list of PlayPeoBean participant records. PlayActivityDataBean returns pages of these beans.
 * PlayItem copies name, holdTime, userNum, address, typeValue and images out of one bean for
 * display and keeps the bean as its realData. Nothing is computed or checked here: each getter
 * returns its field as last set, or null if nothing filled it.
 */
package com.dalsatec.android.swipe.nurseing.entity.play.newplay;

import java.io.Serializable;
import java.util.List;

public class PlayActivityBean implements Serializable {

    private String address;
    private String createTime;
    private String creater;
    private String description;
    private String holdTime;
    private String id;
    /**
     * images is what PlayItem exposes as its url, so a change of format here changes what that row
     * shows.
     */
    private String images;
    private String isDelete;
    private String name;
    private String orgId;
    private String originator;
    /**
     * partakeUserNum and userNum are separate fields with no link between them; PlayItem reads
     * userNum as its num, not partakeUserNum.
     */
    private String partakeUserNum;
    /**
     * peopleOriented, peopleOrientedStr, periodType and photos have getters but no setters, so
     * they can be filled only by direct field writes such as deserialization.
     */
    private String peopleOriented;
    private String peopleOrientedStr;
    private String periodType;
    private String photos;
    private String typeId;
    private String typeValue;
    private String updateTime;
    private String updator;
    private String userNum;
    /**
     * weekType and weekTimes also lack setters and stay null unless a field-level writer such as a
     * deserializer fills them.
     */
    private String weekType;
    private String weekTimes;
    /**
     * Both lists are held by reference and returned as is; they are null, not empty, when never
     * set.
     */
    private List<String> userIdList;
    private List<PlayPeoBean> insUserActivityList;

    public String getAddress() {
        return address;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreater() {
        return creater;
    }

    public String getDescription() {
        return description;
    }

    public String getHoldTime() {
        return holdTime;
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

    public String getName() {
        return name;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOriginator() {
        return originator;
    }

    public String getPartakeUserNum() {
        return partakeUserNum;
    }

    public String getPeopleOriented() {
        return peopleOriented;
    }

    public String getPeopleOrientedStr() {
        return peopleOrientedStr;
    }

    public String getPeriodType() {
        return periodType;
    }

    public String getPhotos() {
        return photos;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdator() {
        return updator;
    }

    public String getUserNum() {
        return userNum;
    }

    public List<String> getUserIdList() {
        return userIdList;
    }

    public List<PlayPeoBean> getInsUserActivityList() {
        return insUserActivityList;
    }

    public String getWeekType() {
        return weekType;
    }

    public String getWeekTimes() {
        return weekTimes;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHoldTime(String holdTime) {
        this.holdTime = holdTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOriginator(String originator) {
        this.originator = originator;
    }

    public void setPartakeUserNum(String partakeUserNum) {
        this.partakeUserNum = partakeUserNum;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdator(String updator) {
        this.updator = updator;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show through getUserIdList.
     */
    public void setUserIdList(List<String> userIdList) {
        this.userIdList = userIdList;
    }

    /**
     * The same holds here: the list object is shared with the caller, not copied.
     */
    public void setInsUserActivityList(List<PlayPeoBean> insUserActivityList) {
        this.insUserActivityList = insUserActivityList;
    }

}
