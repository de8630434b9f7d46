/*
 * Request body carrying one set of readings (blood glucose, weight, systolic and diastolic
 * pressure) as strings, together with a record id, a user id and a doctor id.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.jalnevo;

import com.lorlerex.network.RealBaseReq;

public class JalneVoReq extends RealBaseReq {
    /**
     * id and doctorId have no accessors here, so the constructor is the only way to set them.
     */
    private String id;
    /**
     * Readings are kept as text, so no unit or numeric range is checked.
     */
    private String bloodGlucose;
    private String weight;
    private String systolicPressure;
    private String diastolicPressure;
    private String userId;
    private String doctorId;

    /**
     * Sets all seven fields at once; every argument is a String, so swapping two, such as systolic
     * and diastolic, still compiles.
     */
    public JalneVoReq(String id, String bloodGlucose, String weight, String systolicPressure, String diastolicPressure, String userId, String doctorId) {
        this.id = id;
        this.bloodGlucose = bloodGlucose;
        this.weight = weight;
        this.systolicPressure = systolicPressure;
        this.diastolicPressure = diastolicPressure;
        this.userId = userId;
        this.doctorId = doctorId;
    }

    public String getBloodGlucose() {
        return bloodGlucose;
    }

    public String getDiastolicPressure() {
        return diastolicPressure;
    }

    public String getSystolicPressure() {
        return systolicPressure;
    }

    public String getUserId() {
        return userId;
    }

    public String getWeight() {
        return weight;
    }

    public void setBloodGlucose(String bloodGlucose) {
        this.bloodGlucose = bloodGlucose;
    }

    public void setDiastolicPressure(String diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public void setSystolicPressure(String systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
