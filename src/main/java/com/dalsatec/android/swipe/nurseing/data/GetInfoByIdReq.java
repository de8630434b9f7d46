/*
 * Request carrying an access token, handed to BaseReq, and one record id.
 */
package com.dalsatec.android.swipe.nurseing.data;

public class GetInfoByIdReq extends BaseReq {
    private String id;

    public GetInfoByIdReq(String access_token, String id) {
        super(access_token);
        this.id = id;
    }
}
