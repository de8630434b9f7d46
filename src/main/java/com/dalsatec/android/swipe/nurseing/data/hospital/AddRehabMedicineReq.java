/*
 * Request extending BaseReq that packs one medicine entry for a user in an org: name, mode,
 * dosage, reminder times and remark.
 */
package com.dalsatec.android.swipe.nurseing.data.hospital;

import com.dalsatec.android.swipe.nurseing.data.BaseReq;

import java.util.ArrayList;

public class AddRehabMedicineReq extends BaseReq {
    private String userId;
    private String orgId;
    private String name;
    private String mode;
    private String dosage;
    /**
     * Holds the caller's list reference as passed, so later changes to that list show up here.
     */
    private ArrayList<String> reminderTime;
    private String remark;

    /**
     * tag goes to BaseReq; every other field is set only here, and the class exposes none of them
     * through methods.
     */
    public AddRehabMedicineReq(String tag, String userId, String orgId, String name, String mode,
            String dosage, ArrayList<String> reminderTime, String remark) {
        super(tag);
        this.userId = userId;
        this.orgId = orgId;
        this.name = name;
        this.mode = mode;
        this.dosage = dosage;
        this.reminderTime = reminderTime;
        this.remark = remark;
    }
}
