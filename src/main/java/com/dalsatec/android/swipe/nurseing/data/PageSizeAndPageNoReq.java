/*
 * Paged request holding size and page number; the constructor takes size first, and setPageIndex
 * rewrites only the page number.
 */
package com.dalsatec.android.swipe.nurseing.data;

public class PageSizeAndPageNoReq extends RealBaseReq {
    private String pageSize;
    private String pageNo;

    public PageSizeAndPageNoReq(String pageSize, String pageNo) {
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }

    public void setPageIndex(String pageIndex) {
        this.pageNo = pageIndex;
    }
}
