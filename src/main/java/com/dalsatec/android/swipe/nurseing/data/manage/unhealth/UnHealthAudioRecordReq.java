/*
 * Paged request that adds an abnormal id to the page size and page index kept by
 * PageSizeAndIndexReq.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.unhealth;

import com.dalsatec.android.swipe.nurseing.data.PageSizeAndIndexReq;

public class UnHealthAudioRecordReq extends PageSizeAndIndexReq {
    private String abnormalId;

    public UnHealthAudioRecordReq(String abnormalId, String pageSize, String pageIndex) {
        // pageSize and pageIndex go to the superclass in that order, even though this constructor
        // takes abnormalId first.
        super(pageSize, pageIndex);
        this.abnormalId = abnormalId;
    }
}
