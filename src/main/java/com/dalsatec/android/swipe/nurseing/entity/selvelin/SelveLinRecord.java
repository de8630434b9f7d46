/*
 * Carries one health record as a request, inheriting whatever RealBaseReq adds. The record holds
 * blood glucose, temperature and blood pressure, heart rate, meal, mood, sleep, symptoms, medicine
 * use with its list, a recording, a remark and audit fields. All values are stored unchanged, with
 * no unit conversion or range checks, so callers must validate readings such as pressure or
 * temperature. In two places the accessor names differ from the fields: getMedicines and
 * setMedicines use careMedicines, and other and remark share one field.
 */
package com.dalsatec.android.swipe.nurseing.entity.selvelin;

import com.lorlerex.network.RealBaseReq;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinNewRecordRsp;
import com.dalsatec.android.swipe.nurseing.entity.InsEmp;

import java.util.List;

public class SelveLinRecord extends RealBaseReq {
    private String answerContent;
    //血糖 mmol / L
    private String bloodGlucose;
    //血糖检测时间（BEFORE_MEALS：餐前，AFTER_MEALS：餐后）
    private String bloodGlucoseExaminationTime;
    //体温 ℃
    private String bodyTemperature;
    private String caseId;
    private String createTime;
    private String creater;
    private String selveLinId;
    // 提交时间
    private String dateTime;
    // 舒张压
    private String diastolicPressure;
    // 心跳速率（正常：NORMAL,快：FAST,慢：SLOW,不齐：NOTEVEN）
    private String heartRate;
    private String id;
    /**
     * A nested employee object that may be null; no getter here guards it.
     */
    private InsEmp insEmp;
    // 是否照护（YES,NO）
    private String isCare;
    private String isDelete;
    // 饭量
    private String meal;
    // 用药情况（没用：NO，吃了：YES）
    private String medicine;
    /**
     * Reached through getMedicines and setMedicines, but the field itself is named careMedicines,
     * so anything that serializes by field name sees careMedicines.
     */
    private List<SelveLinNewRecordRsp.MedicinesBean> careMedicines;//用药列表
    // 服药开关（Y/N）
    private String medicineSwitch;
    //情绪value
    private String mood;
    private String orgId;
    //备注
    private String remark;
    // 录音
    private String recording;
    // 睡眠质量
    private String sleepQuality;
    // 症状
    private String symptom;
    // 收缩压
    private String systolicPressure;
    //疲劳value
    private String tiredLevel;
    private String updateTime;
    private String updator;
    private String userId;

    public String getAnswerContent() {
        return answerContent;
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

    public String getCaseId() {
        return caseId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreater() {
        return creater;
    }

    public String getSelveLinId() {
        return selveLinId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDiastolicPressure() {
        return diastolicPressure;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public String getId() {
        return id;
    }

    public InsEmp getInsEmp() {
        return insEmp;
    }

    public String getIsCare() {
        return isCare;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getMeal() {
        return meal;
    }

    public String getMedicine() {
        return medicine;
    }

    public String getMedicineSwitch() {
        return medicineSwitch;
    }

    /**
     * Returns the stored list itself, so changes made to it show up in this record.
     */
    public List<SelveLinNewRecordRsp.MedicinesBean> getMedicines() {
        return careMedicines;
    }

    public String getMood() {
        return mood;
    }

    public String getOrgId() {
        return orgId;
    }

    /**
     * Returns remark; see the remark field for its two setters.
     */
    public String getOther() {
        return remark;
    }

    public String getRecording() {
        return recording;
    }

    public String getSleepQuality() {
        return sleepQuality;
    }

    public String getSymptom() {
        return symptom;
    }

    public String getSystolicPressure() {
        return systolicPressure;
    }

    public String getTiredLevel() {
        return tiredLevel;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdator() {
        return updator;
    }

    public String getUserId() {
        return userId;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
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

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public void setSelveLinId(String selveLinId) {
        this.selveLinId = selveLinId;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDiastolicPressure(String diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInsEmp(InsEmp insEmp) {
        this.insEmp = insEmp;
    }

    public void setIsCare(String isCare) {
        this.isCare = isCare;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setMeal(String meal) {
        this.meal = meal;
    }

    public void setMedicine(String medicine) {
        this.medicine = medicine;
    }

    public void setMedicineSwitch(String medicineSwitch) {
        this.medicineSwitch = medicineSwitch;
    }

    /**
     * Stores the given list reference as is; passing null clears the medicine list.
     */
    public void setMedicines(List<SelveLinNewRecordRsp.MedicinesBean> careMedicines) {
        this.careMedicines = careMedicines;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    /**
     * Writes the same field as setRemark. Example: setRemark("a") followed by setOther("b") leaves
     * remark as "b".
     */
    public void setOther(String other) {
        this.remark = other;
    }

    public void setRecording(String recording) {
        this.recording = recording;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSleepQuality(String sleepQuality) {
        this.sleepQuality = sleepQuality;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public void setSystolicPressure(String systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

    public void setTiredLevel(String tiredLevel) {
        this.tiredLevel = tiredLevel;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdator(String updator) {
        this.updator = updator;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
