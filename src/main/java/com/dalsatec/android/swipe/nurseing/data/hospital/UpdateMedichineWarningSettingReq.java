/*
 * Request extending BaseReq carrying a user's medicine warning switch for an org.
 */
package com.dalsatec.android.swipe.nurseing.data.hospital;

import com.dalsatec.android.swipe.nurseing.data.BaseReq;

public class UpdateMedichineWarningSettingReq extends BaseReq {
    private String userId;
    private String orgId;
    private String medicineSwitch;

    /**
     * Takes orgId before userId, the reverse of the other Update...WarningSettingReq constructors,
     * so callers must pass them in this order.
     */
    public UpdateMedichineWarningSettingReq(String tag, String orgId, String userId,
            String medicineSwitch) {
        super(tag);
        this.userId = userId;
        this.orgId = orgId;
        this.medicineSwitch = medicineSwitch;
    }
}
