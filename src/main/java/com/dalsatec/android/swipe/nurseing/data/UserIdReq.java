/*
 * Request whose only own field is a user id.
 */
package com.dalsatec.android.swipe.nurseing.data;

public class UserIdReq extends RealBaseReq {
    private String userId;

    public UserIdReq(String userId) {
        this.userId = userId;
    }

}
