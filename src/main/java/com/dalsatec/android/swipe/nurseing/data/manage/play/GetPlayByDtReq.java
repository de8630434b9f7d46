/*
 * Request for a date-filtered list: the constructor passes a fixed "11" and the token to
 * PageSizeAndIndexReq, and setDate can replace the date later.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.play;

import com.dalsatec.android.swipe.nurseing.data.PageSizeAndIndexReq;

/**
 * 日期查询对应活动列表
 */

public class GetPlayByDtReq extends PageSizeAndIndexReq {
    private String date;

    public GetPlayByDtReq(String token, String date) {
        super("11", token);
        this.date = date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
