/*
 * Paged request for one user: the access token goes to BaseReq, then userId, pageIndex and
 * pageSize, with the page values held as strings.
 */
package com.dalsatec.android.swipe.nurseing.data;

public class GetListByUserIdReq extends BaseReq {
    private String userId;
    private String pageIndex;
    private String pageSize;

    public GetListByUserIdReq(String access_token, String userId, String pageIndex, String pageSize) {
        super(access_token);
        this.userId = userId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
