/*
 * Request for a verification code. It extends RealBaseReq rather than BaseReq, so the number sits
 * in its own phone field beside the registration id and a fixed app id.
 */
package com.dalsatec.android.swipe.nurseing.data;

public class AskVerifyCodeReq extends RealBaseReq {
    private String phone;
    private String registrationId;
    private String appId = "NURSE";
    public AskVerifyCodeReq(String mobile, String registrationId) {
        this.phone = mobile;
        this.registrationId = registrationId;
    }
}
