/*
 * Paged request holding a token plus pageIndex and pageSize, both kept as strings exactly as
 * given, with no accessors to read them back.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.physicalexam;

import com.dalsatec.android.swipe.nurseing.data.BaseReq;

public class GetUnHealthExaminationReq extends BaseReq {

    private String pageIndex;
    private String pageSize;

    public GetUnHealthExaminationReq(String token, String pageIndex, String pageSize) {
        super(token);
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
