/*
 * Paged request holding page size and index as strings; the constructor takes size before index,
 * and setPageIndex changes only the index.
 */
package com.dalsatec.android.swipe.nurseing.data;

public class PageSizeAndIndexReq extends RealBaseReq {

    private String pageIndex;
    private String pageSize;

    public PageSizeAndIndexReq(String pageSize, String pageIndex) {
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }
}
