/*
 * Request to check a verification code: passes the account and the fixed string forget to
 * UserBaseReq, then adds the code and an Android platform value.
 */
package com.dalsatec.android.swipe.nurseing.data;

public class VerificateVerifyCodeReq extends UserBaseReq {
    public String verification_code;
    public String platform = "Android";
    public String app_id = "YOUR_APP_ID";

    public VerificateVerifyCodeReq(String account, String verification_code) {
        super(account, "forget");
        this.verification_code = verification_code;
    }
}
