/*
 * Request for a paged content query by user and date, built on RealBaseReq with every value held
 * as a String.
 */
package com.dalsatec.android.swipe.nurseing.entity.daynightinspection;

import com.dalsatec.android.swipe.nurseing.data.RealBaseReq;

public class PeoContentReq extends RealBaseReq {
    private String pageSize;
    private String pageIndex;
    /**
     * userId has no setter, so it is fixed at construction, while date, pageIndex and pageSize can
     * be changed to reuse the request, for example for the next page.
     */
    private String userId;
    private String date;

    public PeoContentReq(String pageSize, String pageIndex, String userId, String date) {
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.userId = userId;
        this.date = date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
