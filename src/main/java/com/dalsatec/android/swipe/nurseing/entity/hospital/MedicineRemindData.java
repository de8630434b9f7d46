/*
 * Three strings for one entry: the name, dosage and mode. None is parsed or checked here, so
 * dosage and mode stay plain text for callers to interpret.
 */
package com.dalsatec.android.swipe.nurseing.entity.hospital;

import java.io.Serializable;

/**
 * 吃药提醒
 */
public class MedicineRemindData implements Serializable {
    private String dosage;
    private String mode;
    private String name;

    public String getDosage() {
        return dosage;
    }

    public String getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setName(String name) {
        this.name = name;
    }
}
