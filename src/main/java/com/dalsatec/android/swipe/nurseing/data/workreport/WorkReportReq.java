/*
 * Request body for sending one work report. The constructor fills the id, the life, health and
 * activity data strings and the content text, and the getters and setters read or replace them
 * afterwards. Unlike WorkReportBean, it carries no user, organization or time fields.
 */
package com.dalsatec.android.swipe.nurseing.data.workreport;

import com.lorlerex.network.RealBaseReq;

public class WorkReportReq extends RealBaseReq {

    private String id;
    private String lifeData;
    private String healthData;
    private String activityData;
    private String content;

    /**
     * Arguments are taken in the order id, life, health, activity, content and stored as given, so
     * a null argument stays null.
     */
    public WorkReportReq(String id, String lifeData, String healthData, String activityData, String content) {
        this.id=id;
        this.lifeData=lifeData;
        this.healthData=healthData;
        this.activityData=activityData;
        this.content=content;
    }

    public String getActivityData() {
        return activityData;
    }

    public String getContent() {
        return content;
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

    public void setActivityData(String activityData) {
        this.activityData = activityData;
    }

    public void setContent(String content) {
        this.content = content;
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
}
