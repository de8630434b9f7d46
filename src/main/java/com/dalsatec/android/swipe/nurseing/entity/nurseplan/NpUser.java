/*
 * Holds a care-plan resident's id, name, phone, ID number and medical-care field as strings; the
 * no-argument constructor leaves every field null and no setters exist here.
 */
package com.dalsatec.android.swipe.nurseing.entity.nurseplan;

import java.io.Serializable;

/**
 * The resident of a care plan.
 */
public class NpUser implements Serializable {

    private String userId;
    private String userName;
    private String phone;
    private String idNo;
    private String medicalCare;

    public NpUser() {
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getMedicalCare() {
        return medicalCare;
    }
}
