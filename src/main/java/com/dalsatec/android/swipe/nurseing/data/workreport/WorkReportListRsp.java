/*
 * Response wrapper whose payload is a WorkReportResultsData, read through getData; the class has
 * no setter.
 */
package com.dalsatec.android.swipe.nurseing.data.workreport;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.workreport.WorkReportResultsData;

public class WorkReportListRsp extends BaseRsp<BaseRsp> {

    private WorkReportResultsData data;

    public WorkReportResultsData getData() {
        return data;
    }
}
