/*
 * Holds an organization entry: an id, a name, a portrait string and an overall score.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;

public class JtuanListItem implements Serializable {

    private String orgId;
    private String orgName;
    private String portrait;
    /**
     * Boxed Integer, so it can be null, and unboxing it without a check throws
     * NullPointerException.
     */
    private Integer overallScore;

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public Integer getOverallScore() {
        return overallScore;
    }

    /**
     * Portrait has no setter, so it is filled only by reflection or stays null.
     */
    public String getPortrait() {
        return portrait;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOverallScore(Integer overallScore) {
        this.overallScore = overallScore;
    }
}
