/*
 * Request that holds type, msgType and date strings, set once by the constructor with no getters
 * or setters. It extends the app's own RealBaseReq.
 */
package com.dalsatec.android.swipe.nurseing.data.message;

import com.dalsatec.android.swipe.nurseing.data.RealBaseReq;

public class ReadMessageReq extends RealBaseReq {
    private String type;
    private String msgType;
    private String date;

    public ReadMessageReq(String type, String msgType, String date) {
        this.type = type;
        this.msgType = msgType;
        this.date = date;
    }
}
