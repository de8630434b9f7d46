/*
 * Holds one entry with a name, organization name, portrait, score, times count, user id and create
 * time, all as strings.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;

public class OrderBean implements Serializable {

    private String createTime;
    private String name;
    private String organizationName;
    /**
     * Portrait and userId have no setters, so they get values only by reflection or remain null.
     */
    private String portrait;
    /**
     * Score and times are text, so numeric use needs parsing and a null check.
     */
    private String score;
    private String times;
    private String userId;

    public String getCreateTime() {
        return createTime;
    }

    public String getName() {
        return name;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getScore() {
        return score;
    }

    public String getTimes() {
        return times;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTimes(String times) {
        this.times = times;
    }
}
