/*
 * Holds four string values for an alert reminder summary behind plain getters and setters. It is
 * Serializable, so Java serialization can write an instance whole.
 */
package com.dalsatec.android.swipe.nurseing.entity.adminstration;

import java.io.Serializable;

public class AlertRemindData implements Serializable {
    /**
     * Counts are kept as Strings, not numbers, so a caller must parse them and handle null, which
     * each field holds until its setter runs.
     */
    private String healthCount;
    private String noReportCount;
    private String offlineCount;
    private String status;

    public String getHealthCount() {
        return healthCount;
    }

    public String getNoReportCount() {
        return noReportCount;
    }

    public String getOfflineCount() {
        return offlineCount;
    }

    public String getStatus() {
        return status;
    }

    public void setHealthCount(String healthCount) {
        this.healthCount = healthCount;
    }

    public void setNoReportCount(String noReportCount) {
        this.noReportCount = noReportCount;
    }

    public void setOfflineCount(String offlineCount) {
        this.offlineCount = offlineCount;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
