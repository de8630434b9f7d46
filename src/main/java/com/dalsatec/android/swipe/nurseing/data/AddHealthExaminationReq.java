/*
 * Request body for recording one health examination of a user. It carries temperature, blood
 * pressure, blood glucose with its measuring time, ECG, heart rate, medicine, advice and a
 * date-time, and the phone number goes to BaseReq.
 */
package com.dalsatec.android.swipe.nurseing.data;

public class AddHealthExaminationReq extends BaseReq {
    private String userId;
    /**
     * Every vital sign is held as a String, so values pass through exactly as the caller formats
     * them, with no numeric checks or units applied here.
     */
    private String bodyTemperature;
    private String systolicPressure;
    private String diastolicPressure;
    private String bloodGlucose;
    private String bloodGlucoseExaminationTime;
    private String ecg;
    private String advice;
    private String heartRate;
    private String medicine;
    private String datetime;

    public AddHealthExaminationReq(String mobile, String id, String userId, String bodyTemperature, String systolicPressure, String diastolicPressure, String bloodGlucose, String bloodGlucoseExaminationTime, String ecg, String advice, String heartRate, String medicine, String datetime) {
        super(mobile);
        this.userId = userId;
        this.bodyTemperature = bodyTemperature;
        this.systolicPressure = systolicPressure;
        this.diastolicPressure = diastolicPressure;
        this.bloodGlucose = bloodGlucose;
        this.bloodGlucoseExaminationTime = bloodGlucoseExaminationTime;
        this.ecg = ecg;
        this.advice = advice;
        this.heartRate = heartRate;
        this.medicine = medicine;
        this.datetime = datetime;
    }
}
