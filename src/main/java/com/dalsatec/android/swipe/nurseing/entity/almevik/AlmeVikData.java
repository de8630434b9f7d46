/*
 * Holds a set of health readings as lists of strings, one list per measure, with date and month
 * label lists and a high and low limit string for several measures. The class has getters only,
 * with no setters or constructor arguments, so every field stays null unless Java serialization or
 * reflection fills it.
 */
package com.dalsatec.android.swipe.nurseing.entity.almevik;

import java.io.Serializable;
import java.util.List;

public class AlmeVikData implements Serializable {
    /**
     * Values are kept as strings, so charting or comparing them means parsing each one first.
     * Entries that do not parse are not caught here.
     */
    private List<String> abnormalCountList;
    private List<String> avgBreathRateList;
    private List<String> avgHeartRateList;
    private List<String> bloodGlucoseList;
    /**
     * Limits are strings, not numbers, so parse both a limit and a reading before comparing them.
     * In string order "100" sorts before "90".
     */
    private String breathRateHighLimit;
    private String breathRateLowLimit;
    /**
     * Nothing in the class ties the length of dateList or monthList to the value lists. Lining up
     * indexes is left to whatever fills them.
     */
    private List<String> dateList;
    private List<String> diastolicPressureList;
    private String heartRateHighLimit;
    private String heartRateLowLimit;
    private String lfhfHighLimit;
    private List<String> lfhfList;
    private String lfhfLowLimit;
    private String longIntervalCountsHighLimit;
    private List<String> longIntervalCountsList;
    /**
     * This bound, and its getter, use Lower where the other lower bounds use Low. Code that builds
     * names from a pattern must handle it separately.
     */
    private String longIntervalCountsLowerLimit;
    private List<String> monthList;
    private String pnn50HighLimit;
    private List<String> pnn50List;
    private String pnn50LowLimit;
    private String rmssdHighLimit;
    private List<String> rmssdList;
    private String rmssdLowLimit;
    private String sdnnHighLimit;
    private List<String> sdnnList;
    private String sdnnLowLimit;
    private List<String> sleepGradeList;
    private List<String> systolicPressureList;

    /**
     * Each list getter returns the stored list itself, not a copy, so adding to or clearing it
     * changes this object. The getter returns null if the field was never set.
     */
    public List<String> getAbnormalCountList() {
        return abnormalCountList;
    }

    public List<String> getAvgBreathRateList() {
        return avgBreathRateList;
    }

    public List<String> getAvgHeartRateList() {
        return avgHeartRateList;
    }

    public List<String> getBloodGlucoseList() {
        return bloodGlucoseList;
    }

    public String getBreathRateHighLimit() {
        return breathRateHighLimit;
    }

    public String getBreathRateLowLimit() {
        return breathRateLowLimit;
    }

    public List<String> getDateList() {
        return dateList;
    }

    public List<String> getDiastolicPressureList() {
        return diastolicPressureList;
    }

    public String getHeartRateHighLimit() {
        return heartRateHighLimit;
    }

    public String getHeartRateLowLimit() {
        return heartRateLowLimit;
    }

    public String getLfhfHighLimit() {
        return lfhfHighLimit;
    }

    public List<String> getLfhfList() {
        return lfhfList;
    }

    public String getLfhfLowLimit() {
        return lfhfLowLimit;
    }

    public String getLongIntervalCountsHighLimit() {
        return longIntervalCountsHighLimit;
    }

    public List<String> getLongIntervalCountsList() {
        return longIntervalCountsList;
    }

    public String getLongIntervalCountsLowerLimit() {
        return longIntervalCountsLowerLimit;
    }

    public List<String> getMonthList() {
        return monthList;
    }

    public String getPnn50HighLimit() {
        return pnn50HighLimit;
    }

    public List<String> getPnn50List() {
        return pnn50List;
    }

    public String getPnn50LowLimit() {
        return pnn50LowLimit;
    }

    public String getRmssdHighLimit() {
        return rmssdHighLimit;
    }

    public List<String> getRmssdList() {
        return rmssdList;
    }

    public String getRmssdLowLimit() {
        return rmssdLowLimit;
    }

    public String getSdnnHighLimit() {
        return sdnnHighLimit;
    }

    public List<String> getSdnnList() {
        return sdnnList;
    }

    public String getSdnnLowLimit() {
        return sdnnLowLimit;
    }

    public List<String> getSleepGradeList() {
        return sleepGradeList;
    }

    public List<String> getSystolicPressureList() {
        return systolicPressureList;
    }
}
