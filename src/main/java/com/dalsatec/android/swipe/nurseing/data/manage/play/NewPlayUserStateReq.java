/*
 * Request setting one user's status for one activity, with all three values held as strings behind
 * getters and setters.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.play;

import com.lorlerex.network.RealBaseReq;

/**
 * 活动人员报名状态
 */
public class NewPlayUserStateReq  extends RealBaseReq {
    private String activityId;
    private String userId;
    private String status;

    /**
     * Argument order is activityId, then userId, then status; all are strings, so swapping them
     * still compiles.
     */
    public NewPlayUserStateReq( String activityId,String userId, String status){
        this.activityId = activityId;
        this.userId = userId;
        this.status = status;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
