/*
 * Login response whose payload supplies organization id, token and user id as strings; data is
 * public, so it is reachable directly as well as via accessors.
 */
package com.dalsatec.android.swipe.nurseing.data;

import java.io.Serializable;

/**
 * 登录返回的数据
 */
public class LoginRsp extends BaseRsp {

    public LoginRspData data;

    public LoginRspData getData() {
        return data;
    }

    public void setData(LoginRspData data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing LoginRsp; its fields stay
     * null for keys missing from the JSON.
     */
    public class LoginRspData implements Serializable {

        private String orgId;
        private String token;
        private String userId;

        public String getOrgId() {
            return orgId;
        }

        public String getToken() {
            return token;
        }

        public String getUserId() {
            return userId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
