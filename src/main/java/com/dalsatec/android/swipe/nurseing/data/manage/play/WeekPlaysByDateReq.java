/*
 * Request that carries just one date string, set once in the constructor and exposed through no
 * accessor.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.play;

import com.lorlerex.network.RealBaseReq;

/**
 * 获取一周的活动记录（通过日期）
 */

public class WeekPlaysByDateReq extends RealBaseReq {

    private String date;

    public WeekPlaysByDateReq(String date) {
        this.date = date;
    }
}
