/*
 * Request body with one date field, set through setDate and sent along with the RealBaseReq
 * fields.
 */
package com.dalsatec.android.swipe.nurseing.data;


/**
 * Request holding one date.
 */
public class DateReq extends RealBaseReq {

    private String date;

    public DateReq() {
    }

    public void setDate(String date) {
        this.date = date;
    }
}
