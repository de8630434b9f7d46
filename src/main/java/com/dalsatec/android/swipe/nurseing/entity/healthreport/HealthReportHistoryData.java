/*
 * One page of health report history entries and a flag marking the last page; only getters are
 * exposed.
 */
package com.dalsatec.android.swipe.nurseing.entity.healthreport;

import java.io.Serializable;
import java.util.List;

public class HealthReportHistoryData implements Serializable {
    private boolean isLastPage;
    private List<HealthReportHistory> list;

    public List<HealthReportHistory> getList() {
        return list;
    }

    public boolean isLastPage() {
        return isLastPage;
    }
}
