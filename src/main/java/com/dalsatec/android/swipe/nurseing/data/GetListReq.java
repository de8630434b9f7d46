/*
 * Paged request carrying an access token, via BaseReq, and pageIndex and pageSize as strings.
 */
package com.dalsatec.android.swipe.nurseing.data;

public class GetListReq extends BaseReq {
    private String pageIndex;
    private String pageSize;

    public GetListReq(String access_token, String pageIndex, String pageSize) {
        super(access_token);
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
