/*
 * A plain holder of a resident's latest readings: nine String fields, each with a getter and a
 * setter that only read or replace it. No value is checked, parsed or converted here, so a caller
 * that needs a number must parse the text itself and cope with null, empty or non-numeric values.
 * Implementing Serializable lets the whole object be written with Java serialization; every field
 * is a String, so it serializes as it stands.
 */
package com.dalsatec.android.swipe.smartnurseing.entity;

import java.io.Serializable;

/**
 * The latest measured values of a resident; every value is kept as the text the server or the device gives.
 */
public class MeasureShowBaspData implements Serializable {
    /**
     * The two pressure values are separate fields and nothing keeps them in step, so a caller that
     * shows or updates a pressure reading handles both itself.
     */
    private String systolicPressure;
    private String diastolicPressure;
    private String normalHeartRate;
    /**
     * Glucose before and after eating are independent fields, so either can be null while the
     * other is set.
     */
    private String beforeEatingBloodGlucose;
    private String afterEatingBloodGlucose;
    private String uricAcid;
    private String cholesterol;
    private String temper;
    private String bloodOxy;

    public String getSystolicPressure() {
        return systolicPressure;
    }

    public void setSystolicPressure(String systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

    public String getDiastolicPressure() {
        return diastolicPressure;
    }

    public void setDiastolicPressure(String diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public String getNormalHeartRate() {
        return normalHeartRate;
    }

    public void setNormalHeartRate(String normalHeartRate) {
        this.normalHeartRate = normalHeartRate;
    }

    public String getBeforeEatingBloodGlucose() {
        return beforeEatingBloodGlucose;
    }

    public void setBeforeEatingBloodGlucose(String beforeEatingBloodGlucose) {
        this.beforeEatingBloodGlucose = beforeEatingBloodGlucose;
    }

    public String getAfterEatingBloodGlucose() {
        return afterEatingBloodGlucose;
    }

    public void setAfterEatingBloodGlucose(String afterEatingBloodGlucose) {
        this.afterEatingBloodGlucose = afterEatingBloodGlucose;
    }

    public String getUricAcid() {
        return uricAcid;
    }

    public void setUricAcid(String uricAcid) {
        this.uricAcid = uricAcid;
    }

    public String getCholesterol() {
        return cholesterol;
    }

    public void setCholesterol(String cholesterol) {
        this.cholesterol = cholesterol;
    }

    public String getTemper() {
        return temper;
    }

    public void setTemper(String temper) {
        this.temper = temper;
    }

    public String getBloodOxy() {
        return bloodOxy;
    }

    public void setBloodOxy(String bloodOxy) {
        this.bloodOxy = bloodOxy;
    }
}
