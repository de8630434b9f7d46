package com.dalsatec.android.swipe.nurseing.data;

import java.io.Serializable;

/**
 * The account a verification code is for, and what it is for.
 */
public class UserBaseReq implements Serializable {

    private String account;
    private String purpose;

    public UserBaseReq(String account, String purpose) {
        this.account = account;
        this.purpose = purpose;
    }
}
