/*
 * Request pairing one activityId with a userIdList, both readable and replaceable through getters
 * and setters.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.play;

import com.lorlerex.network.RealBaseReq;

import java.util.List;

/**
 * 修改某个活动的参与人员
 */

public class NewPlayModifyUserReq extends RealBaseReq {
    private String activityId;
    private List<String> userIdList;

    /**
     * The list is kept by reference, so edits the caller makes afterwards, or through
     * getUserIdList, change what this request holds.
     */
    public NewPlayModifyUserReq(String activityId, List<String> userIdList){
        this.activityId = activityId;
        this.userIdList = userIdList;
    }

    public String getActivityId() {
        return activityId;
    }

    public List<String> getUserIdList() {
        return userIdList;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setUserIdList(List<String> userIdList) {
        this.userIdList = userIdList;
    }
}
