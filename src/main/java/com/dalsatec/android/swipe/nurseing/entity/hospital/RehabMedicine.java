/*
 * Describes a medication plan entry by id, name, dosage, mode and remark, plus a list of reminder
 * times. All fields have getters only.
 */
package com.dalsatec.android.swipe.nurseing.entity.hospital;

import java.io.Serializable;
import java.util.List;

/**
 * One medication plan entry of a resident.
 */
public class RehabMedicine implements Serializable {

    private String id;
    private String name;
    private String dosage;
    private String mode;
    /**
     * Holds one string per reminder. The getter returns this same list, so edits made through it
     * change this entry.
     */
    private List<String> reminderTime;
    private String remark;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDosage() {
        return dosage;
    }

    public String getMode() {
        return mode;
    }

    public List<String> getReminderTime() {
        return reminderTime;
    }

    public String getRemark() {
        return remark;
    }
}
