/*
 * Carries bed and occupant chart data plus a list of bed-use-rate series. It has only getters, so
 * each field stays null unless something other than this class's own methods fills it.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;
import java.util.List;

/**
 * 床位、人员及床位使用率
 */
public class WorkBaseInfo2Data implements Serializable {
    private ChartInfo beds;
    private ChartInfo users;
    private List<MultiChartInfo> bedUseRate;

    public ChartInfo getBeds() {
        return beds;
    }

    public ChartInfo getUsers() {
        return users;
    }

    public List<MultiChartInfo> getBedUseRate() {
        return bedUseRate;
    }
}
