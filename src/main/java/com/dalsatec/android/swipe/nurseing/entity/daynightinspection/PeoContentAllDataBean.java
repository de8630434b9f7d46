/*
 * Holds one page of PeoContentBean entries and a boolean last-page flag, both read-only here.
 */
package com.dalsatec.android.swipe.nurseing.entity.daynightinspection;

import java.io.Serializable;
import java.util.List;

public class PeoContentAllDataBean implements Serializable {
    /**
     * A primitive, so it reads false when nothing sets it.
     */
    private boolean isLastPage;
    private List<PeoContentBean> list;

    public List<PeoContentBean> getList() {
        return list;
    }

    public boolean isLastPage() {
        return isLastPage;
    }
}
