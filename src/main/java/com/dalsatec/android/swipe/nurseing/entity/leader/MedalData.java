/*
 * Holds a medal record whose values, including times, ids, the type, the reward number and the
 * delete flag, are all stored as strings.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;

public class MedalData implements Serializable {

    private String createTime;
    private String empUserId;
    /**
     * A string rather than a boolean, so callers compare its text and any format is taken as
     * given.
     */
    private String isDelete;
    private String medalType;
    private String orgId;
    /**
     * Kept as text, so arithmetic needs parsing, and it can be null since no constructor sets it.
     */
    private String rewardNum;
    private String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getEmpUserId() {
        return empUserId;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getMedalType() {
        return medalType;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getRewardNum() {
        return rewardNum;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEmpUserId(String empUserId) {
        this.empUserId = empUserId;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setMedalType(String medalType) {
        this.medalType = medalType;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setRewardNum(String rewardNum) {
        this.rewardNum = rewardNum;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
