/*
 * Settings for three kinds of warning for one user in one organization. Inspection and turnover
 * each have an on/off switch, a begin time, an end time and an interval, while medicine has only a
 * switch and a size. Every value, switches and durations included, is a String, so callers must
 * parse each one and agree on how on/off and times are encoded. No setter checks that a begin time
 * comes before its end time or that an interval is positive.
 */
package com.dalsatec.android.swipe.nurseing.entity.hospital;

import java.io.Serializable;

/**
 * 护理预警开关
 */
public class WarningSwitch implements Serializable {
    private String inspectionBeginTime;
    private String inspectionEndTime;
    /**
     * The interval is plain text with no unit fixed here; the getter returns it unchanged, so its
     * unit is whatever the data source used.
     */
    private String inspectionIntervalDuration;
    private String inspectionSwitch;
    /**
     * Paired only with medicineSwitch; unlike the other two groups, it has no time window or
     * interval.
     */
    private String medicineSize;
    private String medicineSwitch;
    private String orgId;
    /**
     * The turnover fields mirror the inspection group one for one, and each is set on its own.
     */
    private String turnoverBeginTime;
    private String turnoverEndTime;
    private String turnoverIntervalDuration;
    private String turnoverSwitch;
    private String userId;

    public String getInspectionBeginTime() {
        return inspectionBeginTime;
    }

    public String getInspectionEndTime() {
        return inspectionEndTime;
    }

    public String getInspectionIntervalDuration() {
        return inspectionIntervalDuration;
    }

    public String getInspectionSwitch() {
        return inspectionSwitch;
    }

    public String getMedicineSize() {
        return medicineSize;
    }

    public String getMedicineSwitch() {
        return medicineSwitch;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getTurnoverBeginTime() {
        return turnoverBeginTime;
    }

    public String getTurnoverEndTime() {
        return turnoverEndTime;
    }

    public String getTurnoverIntervalDuration() {
        return turnoverIntervalDuration;
    }

    public String getTurnoverSwitch() {
        return turnoverSwitch;
    }

    public String getUserId() {
        return userId;
    }

    public void setInspectionBeginTime(String inspectionBeginTime) {
        this.inspectionBeginTime = inspectionBeginTime;
    }

    public void setInspectionEndTime(String inspectionEndTime) {
        this.inspectionEndTime = inspectionEndTime;
    }

    public void setInspectionIntervalDuration(String inspectionIntervalDuration) {
        this.inspectionIntervalDuration = inspectionIntervalDuration;
    }

    public void setInspectionSwitch(String inspectionSwitch) {
        this.inspectionSwitch = inspectionSwitch;
    }

    public void setMedicineSize(String medicineSize) {
        this.medicineSize = medicineSize;
    }

    public void setMedicineSwitch(String medicineSwitch) {
        this.medicineSwitch = medicineSwitch;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setTurnoverBeginTime(String turnoverBeginTime) {
        this.turnoverBeginTime = turnoverBeginTime;
    }

    public void setTurnoverEndTime(String turnoverEndTime) {
        this.turnoverEndTime = turnoverEndTime;
    }

    public void setTurnoverIntervalDuration(String turnoverIntervalDuration) {
        this.turnoverIntervalDuration = turnoverIntervalDuration;
    }

    public void setTurnoverSwitch(String turnoverSwitch) {
        this.turnoverSwitch = turnoverSwitch;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
