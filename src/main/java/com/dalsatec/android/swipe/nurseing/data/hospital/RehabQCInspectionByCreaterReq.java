/*
 * Paged request extending BaseReq carrying only pageSize and pageIndex as strings, with no other
 * filter fields in this class.
 */
package com.dalsatec.android.swipe.nurseing.data.hospital;

import com.dalsatec.android.swipe.nurseing.data.BaseReq;

public class RehabQCInspectionByCreaterReq extends BaseReq {
    private String pageSize;
    private String pageIndex;

    public RehabQCInspectionByCreaterReq(String tag, String pageSize, String pageIndex) {
        super(tag);
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }
}
