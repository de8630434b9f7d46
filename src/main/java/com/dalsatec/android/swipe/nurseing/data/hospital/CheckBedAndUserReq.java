/*
 * Request extending BaseReq holding an org id, user id and device id, all fixed by the constructor
 * after tag is passed to BaseReq.
 */
package com.dalsatec.android.swipe.nurseing.data.hospital;

import com.dalsatec.android.swipe.nurseing.data.BaseReq;

public class CheckBedAndUserReq extends BaseReq {
    private String orgId;
    private String userId;
    private String deviceId;

    public CheckBedAndUserReq(String tag, String orgId, String userId, String deviceId) {
        super(tag);
        this.orgId = orgId;
        this.userId = userId;
        this.deviceId = deviceId;
    }
}
