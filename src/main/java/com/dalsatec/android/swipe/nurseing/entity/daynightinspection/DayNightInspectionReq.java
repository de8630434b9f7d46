/*
 * A request body built through setters only, with no getters. It adds a date and paging values to
 * what RealBaseReq carries.
 */
package com.dalsatec.android.swipe.nurseing.entity.daynightinspection;

import com.lorlerex.network.RealBaseReq;

/**
 * A page of day and night inspections of a date.
 */
public class DayNightInspectionReq extends RealBaseReq {

    private String date;
    /**
     * The page index and page size are strings, not numbers.
     */
    private String pageIndex;
    private String pageSize;

    public DayNightInspectionReq() {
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
