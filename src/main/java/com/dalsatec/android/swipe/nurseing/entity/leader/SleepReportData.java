/*
 * Holds a start month and an end month with a list of SleepMetasBean entries.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;
import java.util.List;

public class SleepReportData implements Serializable {

    private String endMonth;
    private String startMonth;
    /**
     * Null until set, so callers iterating it should check first; nothing ties its entries to the
     * start and end months.
     */
    private List<SleepMetasBean> metas;

    public String getEndMonth() {
        return endMonth;
    }

    public List<SleepMetasBean> getMetas() {
        return metas;
    }

    public String getStartMonth() {
        return startMonth;
    }

    public void setEndMonth(String endMonth) {
        this.endMonth = endMonth;
    }

    public void setMetas(List<SleepMetasBean> metas) {
        this.metas = metas;
    }

    public void setStartMonth(String startMonth) {
        this.startMonth = startMonth;
    }
}
