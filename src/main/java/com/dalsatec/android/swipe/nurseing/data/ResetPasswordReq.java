package com.dalsatec.android.swipe.nurseing.data;

/**
 * Reset of a forgotten password with the code sent to the phone.
 */
public class ResetPasswordReq {

    private String phone;
    private String verifyCode;
    private String password;

    public ResetPasswordReq(String phone, String verifyCode, String password) {
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.password = password;
    }
}
