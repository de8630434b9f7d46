/*
 * Response whose data describes day-care record settings and readings: ids and audit fields,
 * readings such as temperature, heart rate, blood pressure and blood sugar, notes on mood, meals,
 * sleep and comfort, plus a page flag and a list of SelveLinData. Every reading is a String, so
 * numeric checks or parsing are left to whatever reads them. Only some fields have setters; the
 * ids, careType, receiver, inspectionTime, heartRate, bloodSugarTime, the flag and the list can
 * only be read.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.selvelin;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.selvelin.SelveLinData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Description 日间护理配置
 */

public class SelveLinConfigRsp extends BaseRsp {

    private SelveLinConfigData data;

    public SelveLinConfigData getData() {
        return data;
    }

    /**
     * As a non-static inner class, each instance keeps a hidden reference to its
     * SelveLinConfigRsp, so Java serialization of it also tries to write the outer response.
     */
    public class SelveLinConfigData implements Serializable {
        /**
         * creater, updator and id are boxed Integers, so they are null when absent, and unboxing
         * one into an int then throws NullPointerException.
         */
        private Integer creater;
        /**
         * A String, not a boolean, so callers compare text.
         */
        private String isDelete;
        private Integer updator;
        private Integer id;
        private String careType;
        private String receiver;
        /**
         * orgId is an Integer here but a String in the data of SelveLinRecordGetRsp.
         */
        private Integer orgId;
        /**
         * recording has a setter, while receiver above it does not.
         */
        private String recording;
        private String inspectionTime;
        private String bodyTemperature;  // 体温
        /**
         * heartRate is read-only here, while bodyTemperature beside it has a setter.
         */
        private String heartRate; // 心率
        private String mood; // 情绪
        private String medicineSwitch; // 服药情况
        private String bloodPressure;
        /**
         * bloodSugarTime has no setter, unlike bloodSugar, so code that edits a reading can change
         * the value but not its time.
         */
        private String bloodSugarTime;
        private String bloodSugar;
        private String meal; // 饮食情况
        private String sleepQuality; // 睡眠质量
        private String tiredLevel;// 舒适度
        private String symptom;// 异常症状
        private String remark;
        /**
         * A primitive, so it reads false when never set; with no setter, it keeps that default
         * unless the field is written directly.
         */
        private boolean isLastPage;
        /**
         * Declared as ArrayList, and getList returns this same list, so changes made by a caller
         * show up here.
         */
        private ArrayList<SelveLinData> list;

        public String getBloodPressure() {
            return bloodPressure;
        }

        public String getBloodSugar() {
            return bloodSugar;
        }

        public String getBloodSugarTime() {
            return bloodSugarTime;
        }

        public String getBodyTemperature() {
            return bodyTemperature;
        }

        public String getCareType() {
            return careType;
        }

        public Integer getCreater() {
            return creater;
        }

        public String getHeartRate() {
            return heartRate;
        }

        public Integer getId() {
            return id;
        }

        public String getInspectionTime() {
            return inspectionTime;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public ArrayList<SelveLinData> getList() {
            return list;
        }

        public String getMeal() {
            return meal;
        }

        public String getMedicineSwitch() {
            return medicineSwitch;
        }

        public String getMood() {
            return mood;
        }

        public Integer getOrgId() {
            return orgId;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getRecording() {
            return recording;
        }

        public String getRemark() {
            return remark;
        }

        public String getSleepQuality() {
            return sleepQuality;
        }

        public String getSymptom() {
            return symptom;
        }

        public String getTiredLevel() {
            return tiredLevel;
        }

        public Integer getUpdator() {
            return updator;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        /**
         * The setters below cover only the editable readings and notes; each one simply replaces
         * the stored string, null included.
         */
        public void setBloodPressure(String bloodPressure) {
            this.bloodPressure = bloodPressure;
        }

        public void setBloodSugar(String bloodSugar) {
            this.bloodSugar = bloodSugar;
        }

        public void setBodyTemperature(String bodyTemperature) {
            this.bodyTemperature = bodyTemperature;
        }

        public void setMeal(String meal) {
            this.meal = meal;
        }

        public void setMedicineSwitch(String medicineSwitch) {
            this.medicineSwitch = medicineSwitch;
        }

        public void setMood(String mood) {
            this.mood = mood;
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


        public void setTiredLevel(String tiredLevel) {
            this.tiredLevel = tiredLevel;
        }
    }
}
