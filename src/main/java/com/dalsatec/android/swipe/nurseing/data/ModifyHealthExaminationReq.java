package com.dalsatec.android.swipe.nurseing.data;

/**
 * 修改健康检查信息请求的数据类
 */
public class ModifyHealthExaminationReq extends BaseReq {

    private String id; // 老人Id
    /**
     * All readings are strings, so units and number format are whatever the caller supplies.
     * Nothing here parses or range-checks them.
     */
    private String bodyTemperature; // 体温
    /**
     * systolicPressure comes before diastolicPressure in both the fields and the parameters.
     * Swapping these two adjacent String arguments would still compile.
     */
    private String systolicPressure; // 收缩压
    private String diastolicPressure; // 舒张压
    private String bloodGlucose; // 血糖值
    /**
     * Goes with bloodGlucose and names the time point of that reading.
     */
    private String bloodGlucoseExaminationTime; // 血糖测定时点
    private String ecg; // 心电
    private String advice; // 医嘱
    private String heartRate; // 心率
    private String medicine; // 用药信息

    /**
     * 构造函数
     *
     * @param id                         老人Id
     * @param bodyTemperature            体温
     * @param systolicPressure           收缩压
     * @param diastolicPressure          舒张压
     * @param bloodGlucose               血糖值
     * @param bloodGlucoseExaminationTime 血糖测定时点
     * @param ecg                        心电
     * @param advice                     医嘱
     * @param heartRate                  心率
     * @param medicine                   用药信息
     */
    public ModifyHealthExaminationReq(
            String token,
            String id,
            String bodyTemperature,
            String systolicPressure,
            String diastolicPressure,
            String bloodGlucose,
            String bloodGlucoseExaminationTime,
            String ecg,
            String advice,
            String heartRate,
            String medicine) {
        super(token);
        this.id = id;
        this.bodyTemperature = bodyTemperature;
        this.systolicPressure = systolicPressure;
        this.diastolicPressure = diastolicPressure;
        this.bloodGlucose = bloodGlucose;
        this.bloodGlucoseExaminationTime = bloodGlucoseExaminationTime;
        this.ecg = ecg;
        this.advice = advice;
        this.heartRate = heartRate;
        this.medicine = medicine;
    }
}
