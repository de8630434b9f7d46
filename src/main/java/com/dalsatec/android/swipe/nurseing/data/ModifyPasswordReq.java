/*
 * Body for a password change. All four fields are set once in the constructor, and there are no
 * getters or setters, so nothing else in this class reads or changes them.
 */
package com.dalsatec.android.swipe.nurseing.data;

/**
 * Change of password by the logged-in staff member.
 */
public class ModifyPasswordReq {

    private String userName;
    private String oldPwd;
    private String newPwd;
    private String orgId;

    public ModifyPasswordReq(String userName, String oldPwd, String newPwd, String orgId) {
        this.userName = userName;
        this.oldPwd = oldPwd;
        this.newPwd = newPwd;
        this.orgId = orgId;
    }
}
