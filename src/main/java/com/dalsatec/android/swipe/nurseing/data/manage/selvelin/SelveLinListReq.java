/*
 * Request for a page of day-care records filtered by userName and status, with an optional date;
 * the user id is passed to BaseReq.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.selvelin;

import com.dalsatec.android.swipe.nurseing.data.BaseReq;

/**
 * Description 日间护理记录管理
 */

public class SelveLinListReq extends BaseReq {

    private String pageIndex;
    private String pageSize;
    private String userName;
    private String status;
    /**
     * Has no getter and is set only by the six-argument constructor.
     */
    private String date;

    /**
     * This form leaves date null.
     */
    public SelveLinListReq(String userId, String pageIndex, String pageSize, String userName, String status) {
        super(userId);
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.userName = userName;
        this.status = status;
    }

    public SelveLinListReq(String userId, String pageIndex, String pageSize, String userName, String status, String date) {
        super(userId);
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.userName = userName;
        this.status = status;
        this.date = date;
    }
}
