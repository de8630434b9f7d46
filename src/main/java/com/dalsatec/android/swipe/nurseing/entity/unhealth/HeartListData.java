/*
 * Holds input for a heart-rate chart: a list of date labels, a list of average heart-rate values,
 * and upper and lower limits, all kept as text.
 */
package com.dalsatec.android.swipe.nurseing.entity.unhealth;

import java.io.Serializable;
import java.util.List;

public class HeartListData implements Serializable {
    /**
     * Nothing here keeps dateList and avgHeartRateList the same length. A caller that pairs them
     * by index must check the lengths first.
     */
    private List<String> dateList;

    private List<String> avgHeartRateList;

    /**
     * The limits are Strings, so drawing a limit or comparing a value against it needs a numeric
     * parse by the caller.
     */
    private String heartRateHighLimit;

    private String heartRateLowLimit;

    public List<String> getAvgHeartRateList() {
        return avgHeartRateList;
    }

    public List<String> getDateList() {
        return dateList;
    }

    public String getHeartRateHighLimit() {
        return heartRateHighLimit;
    }

    public String getHeartRateLowLimit() {
        return heartRateLowLimit;
    }

    public void setAvgHeartRateList(List<String> avgHeartRateList) {
        this.avgHeartRateList = avgHeartRateList;
    }

    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }

    public void setHeartRateHighLimit(String heartRateHighLimit) {
        this.heartRateHighLimit = heartRateHighLimit;
    }

    public void setHeartRateLowLimit(String heartRateLowLimit) {
        this.heartRateLowLimit = heartRateLowLimit;
    }
}
