/*
 * Holds one page of work report items with a last-page flag kept as a string, so callers compare
 * its text rather than test a boolean.
 */
package com.dalsatec.android.swipe.nurseing.entity.workreport;

import com.dalsatec.android.swipe.nurseing.data.workreport.WorkReportBean;

import java.io.Serializable;
import java.util.List;

public class WorkReportResultsData implements Serializable {
    private String isLastPage;

    private List<WorkReportBean> list;

    public String getIsLastPage() {
        return isLastPage;
    }

    public List<WorkReportBean> getList() {
        return list;
    }
}
