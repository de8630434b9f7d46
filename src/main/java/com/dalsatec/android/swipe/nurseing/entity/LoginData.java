package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;

/**
 * Login answer for an account with one organisation: the session of the staff member.
 */
public class LoginData implements Serializable {

    private Integer code;
    private String message;
    private LoginDataInfo data;

    public LoginDataInfo getData() {
        return data;
    }

    /**
     * The staff member's session: ids, token, organisation type and the switches the server sets
     * for the app.
     */
    public static class LoginDataInfo implements Serializable {
        private String userId;
        private String orgId;
        private String token;
        private String version;
        private String type;
        private String empType;
        private String isShowBed;
        private String isShowMessage;
        private String isShowAbnormal;
        private String inviteCode;

        public String getUserId() {
            return userId;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getToken() {
            return token;
        }

        public String getVersion() {
            return version;
        }

        public String getType() {
            return type;
        }

        public String getEmpType() {
            return empType;
        }

        public String getIsShowBed() {
            return isShowBed;
        }

        public String getIsShowMessage() {
            return isShowMessage;
        }

        public String getIsShowAbnormal() {
            return isShowAbnormal;
        }

        public String getInviteCode() {
            return inviteCode;
        }
    }
}
