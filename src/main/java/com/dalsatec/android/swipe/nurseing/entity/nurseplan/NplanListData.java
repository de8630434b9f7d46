/*
 * Holds one page of service-plan entries plus isLastPage, which tells a paging caller whether
 * further pages remain.
 */
package com.dalsatec.android.swipe.nurseing.entity.nurseplan;

import java.io.Serializable;
import java.util.List;

public class NplanListData implements Serializable {

    private boolean isLastPage;
    private List<NplanListItem> list;

    public List<NplanListItem> getList() {
        return list;
    }

    public boolean isLastPage() {
        return isLastPage;
    }
}
