/*
 * Registration request extending the login data with a nickname and a numeric verification code.
 */
package com.dalsatec.android.swipe.nurseing.data;

import session.UserManager;

public class RegisterReq extends LoginReq {

    private String nickname;

    private int verify_code;

    public RegisterReq(String phone, String password,String nickname, int verify_code) {
        // The organisation id is read from the UserManager singleton while the request is built,
        // so the org id must be set there before this constructor runs.
        super(phone, password, UserManager.getInstance().getOrgId());

        this.nickname = nickname;
        this.verify_code = verify_code;
    }

    public String getNickname() {
        return nickname;
    }

    public int getVerify_code() {
        return verify_code;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setVerify_code(int verify_code) {
        this.verify_code = verify_code;
    }
}
