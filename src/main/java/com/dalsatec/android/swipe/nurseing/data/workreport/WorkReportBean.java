/*
 * Holds one work report record as plain mutable state: an id, user and organization ids, creation
 * and update times, free text content, and three separate data strings for life, health and
 * activity. Each setter stores its argument unchanged and each getter returns it, with no
 * validation or defaults, so any field may be null. The class implements Serializable, so a whole
 * instance can go through Java serialization, and WorkReportRsp carries one as its payload.
 */
package com.dalsatec.android.swipe.nurseing.data.workreport;

import java.io.Serializable;

public class WorkReportBean implements Serializable {
    private String activityData;
    private String content;
    private String createTime;

    /**
     * Typed as Object rather than String, so callers must check or cast whatever value was stored
     * here before treating it as a date.
     */
    private Object currentDate;
    private String healthData;
    private String id;
    private String lifeData;
    private String orgId;
    private String updateTime;
    private String userId;

    public String getActivityData() {
        return activityData;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Object getCurrentDate() {
        return currentDate;
    }

    public String getHealthData() {
        return healthData;
    }

    public String getId() {
        return id;
    }

    public String getLifeData() {
        return lifeData;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setActivityData(String activityData) {
        this.activityData = activityData;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentDate(Object currentDate) {
        this.currentDate = currentDate;
    }

    public void setHealthData(String healthData) {
        this.healthData = healthData;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLifeData(String lifeData) {
        this.lifeData = lifeData;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
