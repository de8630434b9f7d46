/*
 * Request body carrying an access token, passed on to BaseReq, and the invite code to send.
 */
package com.dalsatec.android.swipe.nurseing.data;

public class GetApartmentByInviteCodeReq extends BaseReq {
    private String inviteCode;//邀请码

    public GetApartmentByInviteCodeReq(String access_token, String inviteCode) {
        super(access_token);
        this.inviteCode = inviteCode;
    }
}
