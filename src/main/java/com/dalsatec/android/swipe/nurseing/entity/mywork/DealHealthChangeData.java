package com.dalsatec.android.swipe.nurseing.entity.mywork;

import com.dalsatec.android.swipe.nurseing.entity.unhealth.Unhealth;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the health-change to-dos, with the total count over all pages.
 */
public class DealHealthChangeData implements Serializable {

    private boolean isLastPage;
    private String total;
    private List<Unhealth> list;

    public boolean isLastPage() {
        return isLastPage;
    }

    public String getTotal() {
        return total;
    }

    public List<Unhealth> getList() {
        return list;
    }
}
