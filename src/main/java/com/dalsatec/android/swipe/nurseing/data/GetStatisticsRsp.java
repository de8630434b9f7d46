/*
 * Response whose payload holds 23 statistic values, all kept as strings exactly as received, with
 * no parsing, defaults or cross-checks between them. Values absent from the JSON stay null, so
 * every reader has to cope with null and with text that is not a number.
 */
package com.dalsatec.android.swipe.nurseing.data;

import java.io.Serializable;

/**
 * 首页统计信息,老人信息
 */

public class GetStatisticsRsp extends BaseRsp {

    /**
     * Null until deserialized or set, so check it before reading any value.
     */
    private StatisticsRspData data;

    public StatisticsRspData getData() {
        return data;
    }

    public void setData(StatisticsRspData data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing GetStatisticsRsp and
     * cannot be created without one.
     */
    public class StatisticsRspData implements Serializable {

        /**
         * abnormal and the three abnormalClass values are separate strings; nothing here relates
         * them, so code that expects the classes to add up to abnormal must verify that itself.
         */
        private String abnormal;
        private String abnormalClass1;
        private String abnormalClass2;
        private String abnormalClass3;
        /**
         * abnormalFeedback, abnormalFeedbackTime and abnormalNoFeedback are independent fields;
         * the time value is a plain string with no date parsing, so its format is whatever was
         * deserialized.
         */
        private String abnormalFeedback;
        private String abnormalFeedbackTime;
        private String abnormalNoFeedback;
        private String activity;
        /**
         * The check-in and check-out values are stored separately and no relation between them is
         * enforced.
         */
        private String checkInToday;
        private String checkOutToday;
        private String clinicalHistory;
        private String dailyReport;
        private String healthExam;
        private String incident;
        private String inspection;
        private String leave;
        /**
         * missingInspection is stored apart from its morning and afternoon parts; the three are
         * not required to agree, so a total computed from the two halves may differ from
         * missingInspection.
         */
        private String missingHealthExam;
        private String missingInspection;
        private String missingInspectionAfternoon;
        private String missingInspectionMorning;
        private String treatment;
        private String userActivity;
        /**
         * Parsing is up to the reader: Integer.parseInt on "12" yields 12, while a null or
         * non-numeric value throws NumberFormatException.
         */
        private String userNum;

        /**
         * Each getter returns the raw string, or null when the key was missing or the setter was
         * never called.
         */
        public String getAbnormal() {
            return abnormal;
        }

        public String getAbnormalClass1() {
            return abnormalClass1;
        }

        public String getAbnormalClass2() {
            return abnormalClass2;
        }

        public String getAbnormalClass3() {
            return abnormalClass3;
        }

        public String getAbnormalFeedback() {
            return abnormalFeedback;
        }

        public String getAbnormalFeedbackTime() {
            return abnormalFeedbackTime;
        }

        public String getAbnormalNoFeedback() {
            return abnormalNoFeedback;
        }

        public String getActivity() {
            return activity;
        }

        public String getCheckInToday() {
            return checkInToday;
        }

        public String getCheckOutToday() {
            return checkOutToday;
        }

        public String getClinicalHistory() {
            return clinicalHistory;
        }

        public String getDailyReport() {
            return dailyReport;
        }

        public String getHealthExam() {
            return healthExam;
        }

        public String getIncident() {
            return incident;
        }

        public String getInspection() {
            return inspection;
        }

        public String getLeave() {
            return leave;
        }

        public String getMissingHealthExam() {
            return missingHealthExam;
        }

        public String getMissingInspection() {
            return missingInspection;
        }

        public String getMissingInspectionAfternoon() {
            return missingInspectionAfternoon;
        }

        public String getMissingInspectionMorning() {
            return missingInspectionMorning;
        }

        public String getTreatment() {
            return treatment;
        }

        public String getUserActivity() {
            return userActivity;
        }

        public String getUserNum() {
            return userNum;
        }

        /**
         * Each setter stores its argument unchanged; no validation happens, so any string or null
         * is accepted.
         */
        public void setAbnormal(String abnormal) {
            this.abnormal = abnormal;
        }

        public void setAbnormalClass1(String abnormalClass1) {
            this.abnormalClass1 = abnormalClass1;
        }

        public void setAbnormalClass2(String abnormalClass2) {
            this.abnormalClass2 = abnormalClass2;
        }

        public void setAbnormalClass3(String abnormalClass3) {
            this.abnormalClass3 = abnormalClass3;
        }

        public void setAbnormalFeedback(String abnormalFeedback) {
            this.abnormalFeedback = abnormalFeedback;
        }

        public void setAbnormalFeedbackTime(String abnormalFeedbackTime) {
            this.abnormalFeedbackTime = abnormalFeedbackTime;
        }

        public void setAbnormalNoFeedback(String abnormalNoFeedback) {
            this.abnormalNoFeedback = abnormalNoFeedback;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

        public void setCheckInToday(String checkInToday) {
            this.checkInToday = checkInToday;
        }

        public void setCheckOutToday(String checkOutToday) {
            this.checkOutToday = checkOutToday;
        }

        public void setClinicalHistory(String clinicalHistory) {
            this.clinicalHistory = clinicalHistory;
        }

        public void setDailyReport(String dailyReport) {
            this.dailyReport = dailyReport;
        }

        public void setHealthExam(String healthExam) {
            this.healthExam = healthExam;
        }

        public void setIncident(String incident) {
            this.incident = incident;
        }

        public void setInspection(String inspection) {
            this.inspection = inspection;
        }

        public void setLeave(String leave) {
            this.leave = leave;
        }

        public void setMissingHealthExam(String missingHealthExam) {
            this.missingHealthExam = missingHealthExam;
        }

        public void setMissingInspection(String missingInspection) {
            this.missingInspection = missingInspection;
        }

        public void setMissingInspectionAfternoon(String missingInspectionAfternoon) {
            this.missingInspectionAfternoon = missingInspectionAfternoon;
        }

        public void setMissingInspectionMorning(String missingInspectionMorning) {
            this.missingInspectionMorning = missingInspectionMorning;
        }

        public void setTreatment(String treatment) {
            this.treatment = treatment;
        }

        public void setUserActivity(String userActivity) {
            this.userActivity = userActivity;
        }

        public void setUserNum(String userNum) {
            this.userNum = userNum;
        }
    }
}
