/*
 * Request extending BaseReq for editing a medicine entry by id; it has AddRehabMedicineReq's
 * fields minus userId and orgId.
 */
package com.dalsatec.android.swipe.nurseing.data.hospital;

import com.dalsatec.android.swipe.nurseing.data.BaseReq;

import java.util.ArrayList;

public class ModifyRehabMedicineReq extends BaseReq {
    private String id;
    private String name;
    private String mode;
    private String dosage;
    private ArrayList<String> reminderTime;
    private String remark;

    /**
     * reminderTime is stored by reference; every field is set only here and none has an accessor.
     */
    public ModifyRehabMedicineReq(String tag, String id, String name, String mode, String dosage,
            ArrayList<String> reminderTime, String remark) {
        super(tag);
        this.id = id;
        this.name = name;
        this.mode = mode;
        this.dosage = dosage;
        this.reminderTime = reminderTime;
        this.remark = remark;
    }
}
