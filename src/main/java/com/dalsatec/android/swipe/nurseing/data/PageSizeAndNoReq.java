/*
 * Paged request keeping its page number in pageNo; size is final, so setPageIndex is the only way
 * to change it.
 */
package com.dalsatec.android.swipe.nurseing.data;

public class PageSizeAndNoReq extends RealBaseReq {
    private String pageNo;
    private final String pageSize;

    public PageSizeAndNoReq(String pageSize, String pageIndex) {
        this.pageSize = pageSize;
        this.pageNo = pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageNo = pageIndex;
    }
}
