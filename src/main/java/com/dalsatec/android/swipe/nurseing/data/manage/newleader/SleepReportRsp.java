/*
 * Response wrapper carrying one SleepReportData as data, read-only here and null when never
 * filled.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.newleader;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.leader.SleepReportData;

public class SleepReportRsp extends BaseRsp<BaseRsp> {

    private SleepReportData data;

    public SleepReportData getData() {
        return data;
    }
}
