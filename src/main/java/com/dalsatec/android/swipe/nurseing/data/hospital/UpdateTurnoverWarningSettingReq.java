/*
 * Request extending BaseReq carrying a user's turnover warning settings for an org: switch, begin
 * time, end time and interval duration, all strings.
 */
package com.dalsatec.android.swipe.nurseing.data.hospital;

import com.dalsatec.android.swipe.nurseing.data.BaseReq;

public class UpdateTurnoverWarningSettingReq extends BaseReq {
    private String userId;
    private String orgId;
    private String turnoverSwitch;
    private String turnoverBeginTime;
    private String turnoverEndTime;
    private String turnoverIntervalDuration;

    /**
     * Same layout as UpdateInspectionWarningSettingReq, userId before orgId; values are stored as
     * given without validation.
     */
    public UpdateTurnoverWarningSettingReq(String tag, String userId, String orgId,
            String turnoverSwitch, String turnoverBeginTime, String turnoverEndTime,
            String turnoverIntervalDuration) {
        super(tag);
        this.userId = userId;
        this.orgId = orgId;
        this.turnoverSwitch = turnoverSwitch;
        this.turnoverBeginTime = turnoverBeginTime;
        this.turnoverEndTime = turnoverEndTime;
        this.turnoverIntervalDuration = turnoverIntervalDuration;
    }
}
