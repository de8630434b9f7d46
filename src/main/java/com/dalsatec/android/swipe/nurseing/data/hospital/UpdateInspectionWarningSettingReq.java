/*
 * Request extending BaseReq that carries a user's inspection warning settings in an org: a switch
 * value, begin and end times and an interval duration, all as strings.
 */
package com.dalsatec.android.swipe.nurseing.data.hospital;

import com.dalsatec.android.swipe.nurseing.data.BaseReq;

public class UpdateInspectionWarningSettingReq extends BaseReq {
    private String userId;
    private String orgId;
    private String inspectionSwitch;
    private String inspectionBeginTime;
    private String inspectionEndTime;
    private String inspectionIntervalDuration;

    /**
     * Parameters follow field order, userId before orgId; values are stored unchanged with no
     * format or range checks.
     */
    public UpdateInspectionWarningSettingReq(String tag, String userId, String orgId,
            String inspectionSwitch, String inspectionBeginTime, String inspectionEndTime,
            String inspectionIntervalDuration) {
        super(tag);
        this.userId = userId;
        this.orgId = orgId;
        this.inspectionSwitch = inspectionSwitch;
        this.inspectionBeginTime = inspectionBeginTime;
        this.inspectionEndTime = inspectionEndTime;
        this.inspectionIntervalDuration = inspectionIntervalDuration;
    }
}
