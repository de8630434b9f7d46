/*
 * Holds one month's values: report and no-report counts, their sum and a percent, all as strings.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;

public class SleepMetasBean implements Serializable {

    private String month;
    private String noReport;
    /**
     * Each value is plain text; nothing here keeps sum equal to report plus noReport or derives
     * percent, so each holds only what was set.
     */
    private String percent;
    private String report;
    private String sum;

    public String getMonth() {
        return month;
    }

    public String getNoReport() {
        return noReport;
    }

    public String getPercent() {
        return percent;
    }

    public String getReport() {
        return report;
    }

    public String getSum() {
        return sum;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setNoReport(String noReport) {
        this.noReport = noReport;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setReport(String report) {
        this.report = report;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }
}
