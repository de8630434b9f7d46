/*
 * Groups five work-item counts, each held as a String, into one Serializable value object with
 * plain accessors; nothing here computes or checks the values.
 */
package com.dalsatec.android.swipe.nurseing.entity.adminstration;

import java.io.Serializable;

public class MyWorkNumData implements Serializable {
    /**
     * Like the other fields, this is a String rather than an int, so an empty or non-numeric value
     * passes through unchanged and parsing is left to the caller.
     */
    private String abnormalRecord;
    private String maintain;
    private String noReportHandle;
    private String tobeInspection;
    private String workReport;

    public String getAbnormalRecord() {
        return abnormalRecord;
    }

    public String getMaintain() {
        return maintain;
    }

    public String getNoReportHandle() {
        return noReportHandle;
    }

    public String getTobeInspection() {
        return tobeInspection;
    }

    public String getWorkReport() {
        return workReport;
    }

    public void setAbnormalRecord(String abnormalRecord) {
        this.abnormalRecord = abnormalRecord;
    }

    public void setNoReportHandle(String noReportHandle) {
        this.noReportHandle = noReportHandle;
    }

    public void setTobeInspection(String tobeInspection) {
        this.tobeInspection = tobeInspection;
    }

    public void setWorkReport(String workReport) {
        this.workReport = workReport;
    }
}
