/*
 * Serializable holder for one medication reminder: how it is taken, the drug name and the dosage.
 */
package com.dalsatec.android.swipe.nurseing.entity.medicine;

import java.io.Serializable;

public class MedicationRemindData implements Serializable {
    /**
     * Starts each field as a non-null empty string, so the getters return non-null text until a
     * setter stores something else.
     */
    public MedicationRemindData() {
        this.mode = "";
        this.dosage = "";
        this.name = "";
    }

    private String mode;// 用药方式         字符串
    private String name;// 药品名称          字符串
    private String dosage;// 用量             字符串

    public String getDosage() {
        return dosage;
    }

    public String getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    /**
     * The setters store the argument unchanged, so a null passed in makes the matching getter
     * return null.
     */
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
