/*
 * Paged treatment-record request. Page size, page index and user id go to
 * PageSizeAndIndexUserIdReq, and this class adds a user name.
 */
package com.dalsatec.android.swipe.nurseing.entity.liliao;

import com.dalsatec.android.swipe.nurseing.data.PageSizeAndIndexUserIdReq;

/**
 * 理疗记录请求
 */
public class LiliaoRecordReq extends PageSizeAndIndexUserIdReq {
    /**
     * userName can be replaced through setUserName but has no getter here.
     */
    private String userName;

    public LiliaoRecordReq(String pageSize, String pageIndex, String userId, String userName) {
        super(pageSize, pageIndex, userId);
        this.userName = userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
