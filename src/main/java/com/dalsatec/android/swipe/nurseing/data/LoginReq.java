/*
 * Login request: the token goes to BaseReq while this class keeps the password and organization
 * id, both changeable through setters after construction.
 */
package com.dalsatec.android.swipe.nurseing.data;

/**
 * 登录请求的数据
 */
public class LoginReq extends BaseReq {

    private String password;
    private String orgId;

    /**
     * 构造函数
     *
     * @param token    token信息
     * @param password 密码
     * @param orgId    机构ID
     */
    public LoginReq(
        String token,
        String password,
        String orgId) {
        // Arguments are stored as given, with no null checks.
        super(token);
        this.password = password;
        this.orgId = orgId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getPassword() {
        return password;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
