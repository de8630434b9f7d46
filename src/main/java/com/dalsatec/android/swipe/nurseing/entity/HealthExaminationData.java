/*
 * Holds one health examination entry as strings: the person's id and name, vital readings,
 * medicine, ECG, remark and times. Several accessors are aliases over the same fields, so two
 * names can read or write one value.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;

public class HealthExaminationData implements Serializable {

    private String id;
    private String userId;
    private String userName;
    /**
     * Readings such as temperature, heart rate, pressures and glucose are stored as text.
     * Converting them for charts or arithmetic needs a parse step that handles null and
     * non-numeric values.
     */
    private String bodyTemperature;
    private String heartRate;
    private String systolicPressure;
    private String diastolicPressure;
    private String bloodGlucose;
    private String bloodGlucoseExaminationTime;
    private String medicine;
    private String dateTime;
    private String ecg;
    private String remark;
    private String createTime;

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBloodGlucose() {
        return bloodGlucose;
    }

    public String getBloodGlucoseExaminationTime() {
        return bloodGlucoseExaminationTime;
    }

    public String getBodyTemperature() {
        return bodyTemperature;
    }

    /**
     * Reads createTime, the same field as getCreateTime, so both return one value, and either
     * setCreateDate or setCreateTime changes what both return.
     */
    public String getCreateDate() {
        return createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDiastolicPressure() {
        return diastolicPressure;
    }

    public String getEcg() {
        return ecg;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public String getId() {
        return id;
    }

    public String getMedicine() {
        return medicine;
    }

    /**
     * Alias of getUserId: both read userId, and setOldPeopleId is the only setter in this class
     * that writes that field.
     */
    public String getOldPeopleId() {
        return userId;
    }

    /**
     * Alias of getUserName over userName; setOldPeopleName is the only setter here that changes
     * it.
     */
    public String getOldPeopleName() {
        return userName;
    }

    public String getRemark() {
        return remark;
    }

    public String getSystolicPressure() {
        return systolicPressure;
    }

    public String getUpdateDate() {
        return createTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setBloodGlucose(String bloodGlucose) {
        this.bloodGlucose = bloodGlucose;
    }

    public void setBloodGlucoseExaminationTime(String bloodGlucoseExaminationTime) {
        this.bloodGlucoseExaminationTime = bloodGlucoseExaminationTime;
    }

    public void setBodyTemperature(String bodyTemperature) {
        this.bodyTemperature = bodyTemperature;
    }

    /**
     * Writes createTime, so it overwrites any value set earlier through setCreateTime, and
     * setCreateTime overwrites it in turn.
     */
    public void setCreateDate(String createDate) {
        this.createTime = createDate;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDiastolicPressure(String diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public void setEcg(String ecg) {
        this.ecg = ecg;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMedicine(String medicine) {
        this.medicine = medicine;
    }

    public void setOldPeopleId(String oldPeopleId) {
        this.userId = oldPeopleId;
    }

    public void setOldPeopleName(String oldPeopleName) {
        this.userName = oldPeopleName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSystolicPressure(String systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

}
