/*
 * Holds five bed-status counts as Strings behind getters and setters, with no arithmetic or
 * checks; a caller wanting totals must parse each value and cope with null or non-numeric text.
 */
package com.dalsatec.android.swipe.nurseing.entity.bed;

import java.io.Serializable;

public class BedCountData implements Serializable {
    /**
     * No relation between the counts is enforced, so in-bed plus leave-bed need not add up to any
     * total here.
     */
    private String inBedCount;
    private String leaveBedCount;
    private String offlineCount;
    private String secedeCount;
    private String warnCount;

    public String getInBedCount() {
        return inBedCount;
    }

    public String getLeaveBedCount() {
        return leaveBedCount;
    }

    public String getOfflineCount() {
        return offlineCount;
    }

    public String getSecedeCount() {
        return secedeCount;
    }

    public String getWarnCount() {
        return warnCount;
    }

    public void setInBedCount(String inBedCount) {
        this.inBedCount = inBedCount;
    }

    public void setLeaveBedCount(String leaveBedCount) {
        this.leaveBedCount = leaveBedCount;
    }

    public void setOfflineCount(String offlineCount) {
        this.offlineCount = offlineCount;
    }

    public void setWarnCount(String warnCount) {
        this.warnCount = warnCount;
    }
}
