/*
 * Response wrapper carrying one HcReportData as data, read-only here and null when never filled.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.newleader;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.leader.HcReportData;

public class HcReportRsp extends BaseRsp<BaseRsp> {

    private HcReportData data;

    public HcReportData getData() {
        return data;
    }
}
