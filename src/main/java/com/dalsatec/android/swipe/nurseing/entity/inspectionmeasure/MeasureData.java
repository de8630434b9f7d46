/*
 * Holds one set of health readings and the time they were taken. The readings are the two
 * blood-pressure values, heart rate, blood sugar, uric acid, cholesterol, temperature and blood
 * oxygen. Every value is a String kept as received, with no parsing, units or range checks. The
 * constructor fills all nine fields at once, and each setter replaces one field. Because every
 * field is a String, a whole record can be written out by Java serialization as it stands.
 */
package com.dalsatec.android.swipe.nurseing.entity.inspectionmeasure;

import java.io.Serializable;

public class MeasureData implements Serializable {
    private String mSystolicPressureValue;//收缩压透传值
    private String mDiastolicPressureValue;//舒张压透传值
    private String mHeartRateValue;//心率透传值
    private String mBloodSugarValue;//血糖透传值
    private String measuretime;//时间
    private String  mUriAcidValue; //尿酸透传值
    private String  mCholesterolValue; //胆固醇透传值
    private String  mTemperValue; //体温透传值
    private String  mBloodOxyValue; //血氧透传值


    /**
     * Arguments are positional and all Strings, so a swap still compiles. The time comes fifth,
     * between blood sugar and uric acid, not last.
     */
    public MeasureData(String systolicPressure, String diastolicPressure, String heartRate, String bloodSugar,
                       String time,String uricAcid, String cholesterol,String temperature,String bloodOxygen) {
        // Each argument is stored as given, with no null check or trimming. If a caller has no
        // reading for one item and passes null, the matching getter returns null.
        this.mSystolicPressureValue = systolicPressure;//收缩压
        this.mDiastolicPressureValue = diastolicPressure;//舒张压
        this.mHeartRateValue = heartRate;//心率
        this.mBloodSugarValue = bloodSugar;//血糖
        this.measuretime = time;//时间
        this.mUriAcidValue=uricAcid;//尿酸
        this.mCholesterolValue=cholesterol;//胆固醇
        this.mTemperValue=temperature;//体温
        this.mBloodOxyValue=bloodOxygen;//血氧
    }

    public String getBloodOxyValue() {
        return mBloodOxyValue;
    }

    public String getBloodSugarValue() {
        return mBloodSugarValue;
    }

    public String getCholesterolValue() {
        return mCholesterolValue;
    }

    public String getDiastolicPressureValue() {
        return mDiastolicPressureValue;
    }

    public String getHeartRateValue() {
        return mHeartRateValue;
    }

    /**
     * Returns the time string exactly as stored, so its format is whatever the caller supplied.
     */
    public String getMeasuretime() {
        return measuretime;
    }

    public String getSystolicPressureValue() {
        return mSystolicPressureValue;
    }

    public String getTemperValue() {
        return mTemperValue;
    }

    public String getUriAcidValue() {
        return mUriAcidValue;
    }

    /**
     * Each setter overwrites one field with no validation, so null and empty strings are accepted
     * and the other readings stay untouched.
     */
    public void setBloodOxyValue(String st) {
        this.mBloodOxyValue = st;
    }

    public void setBloodSugarValue(String st) {
        this.mBloodSugarValue = st;
    }

    public void setCholesterolValue(String st) {
        this.mCholesterolValue = st;
    }

    public void setDiastolicPressureValue(String st) {
        this.mDiastolicPressureValue = st;
    }

    public void setHeartRateValue(String st) {
        this.mHeartRateValue = st;
    }

    public void setMeasuretime(String st) {
        this.measuretime = st;
    }

    public void setSystolicPressureValue(String st) {
        this.mSystolicPressureValue = st;
    }

    public void setTemperValue(String st) {
        this.mTemperValue = st;
    }
    public void setUriAcidValue(String st) {
        this.mUriAcidValue = st;
    }
}
