/*
 * Pairs a list of to-do residents with a last-page flag.
 */
package com.dalsatec.android.swipe.nurseing.entity.mywork;

import java.io.Serializable;
import java.util.List;

/**
 * A page of to-do residents.
 */
public class DealResultsData implements Serializable {

    /**
     * The last-page flag is text rather than a boolean, so callers compare strings.
     */
    private String isLastPage;
    private List<DealPeoInfo> list;

    public String getIsLastPage() {
        return isLastPage;
    }

    public List<DealPeoInfo> getList() {
        return list;
    }
}
