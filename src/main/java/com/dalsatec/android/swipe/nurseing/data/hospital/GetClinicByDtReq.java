package com.dalsatec.android.swipe.nurseing.data.hospital;

import com.lorlerex.network.RealBaseReq;

/**
 * A page of a resident's clinic records, optionally of one date.
 */
public class GetClinicByDtReq extends RealBaseReq {

    private String userId;
    private String date;
    private String pageIndex;

    public GetClinicByDtReq(String userId) {
        this.userId = userId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }
}
