/*
 * Request that carries a single phone number as its own field.
 */
package com.dalsatec.android.swipe.nurseing.data;

public class PhoneReq extends com.lorlerex.network.RealBaseReq {
    private String phone;

    public PhoneReq(String phone) {
        this.phone = phone;
    }

}
