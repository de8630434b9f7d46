/*
 * Paged query request extending BaseReq, scoped by org, user and apartment.
 */
package com.dalsatec.android.swipe.nurseing.data.hospital;

import com.dalsatec.android.swipe.nurseing.data.BaseReq;

public class GetRehabRecordReq extends BaseReq {
    private String pageSize;
    private String pageIndex;
    private String orgId;
    private String userId;
    private String apartmentId;

    /**
     * pageSize and pageIndex arrive as strings and are stored unchanged, so no numeric range is
     * enforced here.
     */
    public GetRehabRecordReq(String tag, String pageSize, String pageIndex, String orgId,
            String userId, String apartmentId) {
        super(tag);
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.orgId = orgId;
        this.userId = userId;
        this.apartmentId = apartmentId;
    }
}
