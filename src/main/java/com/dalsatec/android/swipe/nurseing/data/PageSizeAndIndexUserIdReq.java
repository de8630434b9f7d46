/*
 * Adds a user id to the paged size-and-index request; arguments go size, index, then user id.
 */
package com.dalsatec.android.swipe.nurseing.data;

public class PageSizeAndIndexUserIdReq extends PageSizeAndIndexReq{
    private String userId;
    public PageSizeAndIndexUserIdReq(String pageSize, String pageIndex,String userId) {
        super(pageSize, pageIndex);
        this.userId = userId;
    }
}
