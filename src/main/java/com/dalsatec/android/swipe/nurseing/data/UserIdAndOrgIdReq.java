/*
 * Request that passes an org id to BaseReq and also keeps a user id.
 */
package com.dalsatec.android.swipe.nurseing.data;

public class UserIdAndOrgIdReq extends BaseReq {
    private String userId;
    private String orgId;

    public UserIdAndOrgIdReq(String orgId, String userId, String id) {
        super(orgId);
        this.userId = userId;
        this.orgId = id;
    }
}
