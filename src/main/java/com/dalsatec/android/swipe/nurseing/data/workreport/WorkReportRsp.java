/*
 * Response wrapper carrying a single WorkReportBean as its payload, read through getData.
 */
package com.dalsatec.android.swipe.nurseing.data.workreport;

import com.lorlerex.network.BaseRsp;

public class WorkReportRsp extends BaseRsp<BaseRsp> {
    private WorkReportBean data;

    public WorkReportBean getData() {
        return data;
    }
}
