/*
 * Holds the full detail of one abnormality: its class, name, type text and dates, device and sleep
 * ids, handling and feedback status, advice and clinical history, the linked InsUser, result
 * entries, per-reader read states and video entries. Every scalar field is a String, so flags,
 * counts and dates are parsed by whoever reads them. Lists and the InsUser are stored by reference
 * in the setters and returned as they are by the getters, so they may be null and any edit to them
 * is shared. Videos use the nested VideoBean, which is a separate type from the one nested in
 * UnHealthDetailsInfo.
 */
package com.dalsatec.android.swipe.nurseing.entity.unhealth;

import com.dalsatec.android.swipe.nurseing.entity.InsUser;

import java.io.Serializable;
import java.util.ArrayList;

public class UnHealthDetailsData implements Serializable {

    private String abnormalClass;
    private String abnormalHandleType;
    private String abnormalName;
    private String advice;
    private String createTime;
    private String creater;
    private String deviceId;
    private String deviceSleepId;
    /**
     * end is a String like the other time fields. Nothing here checks it against createTime or
     * abnormalDate.
     */
    private String end;
    /**
     * handleStatus, status, feedbackState and isCare are independent Strings. This class sets no
     * relation between them, so updating one leaves the others unchanged.
     */
    private String handleStatus;
    private String id;
    private String isCare;
    private String orgId;
    private String status;
    private String toDoctor;
    private String updateTime;
    private String updator;
    private String userId;
    private String year;
    private String clinicalHistories;
    /**
     * Null until setResults is called. It holds AbnormalResult entries in the order the caller
     * supplied them.
     */
    private ArrayList<AbnormalResult> results;
    private String abnormalDate;
    private String abnormalPushCode;
    private String abnormalPushContent;
    private String abnormalTypeText;
    private String abnormalTypes;
    /**
     * Held as text rather than a number, so any day arithmetic needs a parse first.
     */
    private String durationOfDays;
    private String emergencyDegree;
    private String feedbackState;
    /**
     * heartRange is a single String. A screen that needs separate low and high bounds has to split
     * it itself.
     */
    private String heartRange;
    /**
     * Kept as the reference that was given, so getInsUser returns that same InsUser object.
     */
    private InsUser insUser;
    private String userName;
    /**
     * Holds a list of ReadStateData under the name readState, matching readStateList and
     * readStatus in the sibling classes.
     */
    private ArrayList<ReadStateData> readState;
    private ArrayList<VideoBean> videos;


    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * UnHealthDetailsData and needs one to be created with new. Java serialization writes that
     * enclosing object as well.
     */
    public class VideoBean implements Serializable {

        private String name;
        private String video;

        public String getName() {
            return name;
        }

        public String getVideo() {
            return video;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }

    public String getAbnormalClass() {
        return abnormalClass;
    }

    public String getAbnormalDate() {
        return abnormalDate;
    }

    public String getAbnormalHandleType() {
        return abnormalHandleType;
    }

    public String getAbnormalName() {
        return abnormalName;
    }

    public String getAbnormalPushCode() {
        return abnormalPushCode;
    }

    public String getAbnormalPushContent() {
        return abnormalPushContent;
    }

    public String getAbnormalTypeText() {
        return abnormalTypeText;
    }

    public String getAbnormalTypes() {
        return abnormalTypes;
    }

    public String getAdvice() {
        return advice;
    }

    public String getClinicalHistories() {
        return clinicalHistories;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreater() {
        return creater;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceSleepId() {
        return deviceSleepId;
    }

    public String getDurationOfDays() {
        return durationOfDays;
    }

    public String getEmergencyDegree() {
        return emergencyDegree;
    }

    public String getEnd() {
        return end;
    }

    public String getFeedbackState() {
        return feedbackState;
    }

    public String getHandleStatus() {
        return handleStatus;
    }

    /**
     * Reads hasNewFeedBack, which is declared at the end of the class. Where a field is declared
     * inside the class makes no difference to its use here.
     */
    public String getHasNewFeedBack() {
        return hasNewFeedBack;
    }

    public String getHeartRange() {
        return heartRange;
    }

    public String getId() {
        return id;
    }

    public InsUser getInsUser() {
        return insUser;
    }

    public String getIsCare() {
        return isCare;
    }

    public String getOrgId() {
        return orgId;
    }

    public ArrayList<ReadStateData> getReadState() {
        return readState;
    }

    public ArrayList<AbnormalResult> getResults() {
        return results;
    }

    public String getStatus() {
        return status;
    }

    public String getToDoctor() {
        return toDoctor;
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

    /**
     * Returns the stored list or null. Its items are this class's VideoBean, not the one nested in
     * UnHealthDetailsInfo.
     */
    public ArrayList<VideoBean> getVideos() {
        return videos;
    }

    public String getYear() {
        return year;
    }

    public void setAbnormalClass(String abnormalClass) {
        this.abnormalClass = abnormalClass;
    }

    public void setAbnormalDate(String abnormalDate) {
        this.abnormalDate = abnormalDate;
    }

    public void setAbnormalHandleType(String abnormalHandleType) {
        this.abnormalHandleType = abnormalHandleType;
    }

    public void setAbnormalName(String abnormalName) {
        this.abnormalName = abnormalName;
    }

    public void setAbnormalPushCode(String abnormalPushCode) {
        this.abnormalPushCode = abnormalPushCode;
    }

    public void setAbnormalPushContent(String abnormalPushContent) {
        this.abnormalPushContent = abnormalPushContent;
    }

    public void setAbnormalTypeText(String abnormalTypeText) {
        this.abnormalTypeText = abnormalTypeText;
    }

    public void setAbnormalTypes(String abnormalTypes) {
        this.abnormalTypes = abnormalTypes;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public void setClinicalHistories(String clinicalHistories) {
        this.clinicalHistories = clinicalHistories;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceSleepId(String deviceSleepId) {
        this.deviceSleepId = deviceSleepId;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setFeedbackState(String feedbackState) {
        this.feedbackState = feedbackState;
    }

    public void setHandleStatus(String handleStatus) {
        this.handleStatus = handleStatus;
    }

    public void setHasNewFeedBack(String hasNewFeedBack) {
        this.hasNewFeedBack = hasNewFeedBack;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInsUser(InsUser insUser) {
        this.insUser = insUser;
    }

    public void setIsCare(String isCare) {
        this.isCare = isCare;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setReadState(ArrayList<ReadStateData> readState) {
        this.readState = readState;
    }

    public void setResults(ArrayList<AbnormalResult> results) {
        this.results = results;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToDoctor(String toDoctor) {
        this.toDoctor = toDoctor;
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

    /**
     * Stores the caller's list itself, so adding videos to that list later changes what getVideos
     * returns.
     */
    public void setVideos(ArrayList<VideoBean> videos) {
        this.videos = videos;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Declared after the accessors that use it, yet it is an ordinary instance field like the rest
     * and starts as null.
     */
    private String hasNewFeedBack;


}
