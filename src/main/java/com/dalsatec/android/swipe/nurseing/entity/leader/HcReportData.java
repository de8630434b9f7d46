/*
 * A report range given as start and end month strings, with a list of MetasBean entries. Values
 * are stored unchanged, and nothing checks the month format or that the start comes before the
 * end. getMetas returns the stored list itself.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;
import java.util.List;

public class HcReportData implements Serializable {

    private String startMonth;
    private String endMonth;
    private List<MetasBean> metas;

    public String getEndMonth() {
        return endMonth;
    }

    public List<MetasBean> getMetas() {
        return metas;
    }

    public String getStartMonth() {
        return startMonth;
    }

    public void setEndMonth(String endMonth) {
        this.endMonth = endMonth;
    }

    public void setMetas(List<MetasBean> metas) {
        this.metas = metas;
    }

    public void setStartMonth(String startMonth) {
        this.startMonth = startMonth;
    }
}
