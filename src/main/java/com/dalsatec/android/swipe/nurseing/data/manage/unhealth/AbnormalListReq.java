package com.dalsatec.android.swipe.nurseing.data.manage.unhealth;

import com.lorlerex.network.RealBaseReq;

/**
 * The abnormal-health records of a resident on a date.
 */
public class AbnormalListReq extends RealBaseReq {

    private String userId;
    private String date;

    public AbnormalListReq(String userId, String date) {
        this.userId = userId;
        this.date = date;
    }
}
