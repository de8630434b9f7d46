/*
 * Paged request body for residents who can take leave. Page size and first page are fixed at
 * construction, while pageIndex and name have getters and setters, so one instance can be reused
 * for later pages and new filters.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.leave;

import com.lorlerex.network.RealBaseReq;

/**
 * A page of residents who can take leave, optionally filtered by name.
 */
public class LeavePeoReq extends RealBaseReq {

    private String pageSize;
    private String pageIndex;
    private String name;

    /**
     * name stays null until setName is called, so a new request carries no name filter.
     */
    public LeavePeoReq(String pageSize, String pageIndex) {
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
