/*
 * Groups chart series for health checks: a String array of dates and five float arrays for body
 * temperature, blood pressure, heart rate and blood glucose, stored and returned as given.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;

public class HealthExaminationChartData implements Serializable {

    /**
     * The setters do not compare array lengths, so nothing here keeps the date array and the value
     * arrays the same size. Code that reads them by a shared index must check each length first.
     */
    private String[] dateList;
    private float[] bodyTemperatureList;
    private float[] diastolicPressureList;
    private float[] heartRateList;
    private float[] systolicPressureList;
    private float[] bloodGlucoseList;

    /**
     * Returns the array itself rather than a copy, so writing into it alters this object's series.
     */
    public float[] getBloodGlucoseList() {
        return bloodGlucoseList;
    }

    public float[] getBodyTemperatureList() {
        return bodyTemperatureList;
    }

    public String[] getDateList() {
        return dateList;
    }

    public float[] getDiastolicPressureList() {
        return diastolicPressureList;
    }

    public float[] getHeartRateList() {
        return heartRateList;
    }

    public float[] getSystolicPressureList() {
        return systolicPressureList;
    }

    public void setBloodGlucoseList(float[] bloodGlucoseList) {
        this.bloodGlucoseList = bloodGlucoseList;
    }

    public void setBodyTemperatureList(float[] bodyTemperatureList) {
        this.bodyTemperatureList = bodyTemperatureList;
    }

    public void setDateList(String[] dateList) {
        this.dateList = dateList;
    }

    public void setDiastolicPressureList(float[] diastolicPressureList) {
        this.diastolicPressureList = diastolicPressureList;
    }

    public void setHeartRateList(float[] heartRateList) {
        this.heartRateList = heartRateList;
    }

    public void setSystolicPressureList(float[] systolicPressureList) {
        this.systolicPressureList = systolicPressureList;
    }

}
