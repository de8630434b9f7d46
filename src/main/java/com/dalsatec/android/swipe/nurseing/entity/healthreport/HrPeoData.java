/*
 * One page of per-person health report summaries with a last-page flag; the class has getters only
 * and no setters.
 */
package com.dalsatec.android.swipe.nurseing.entity.healthreport;

import java.io.Serializable;
import java.util.List;

public class HrPeoData implements Serializable {
    private boolean isLastPage;
    private List<HealthReportPeo> list;

    public List<HealthReportPeo> getList() {
        return list;
    }

    public boolean isLastPage() {
        return isLastPage;
    }
}
