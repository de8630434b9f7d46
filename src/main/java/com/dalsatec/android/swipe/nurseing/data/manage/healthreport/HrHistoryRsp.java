/*
 * Response for the health report history query; getData returns the HealthReportHistoryData
 * payload on top of the shared BaseRsp fields.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.healthreport;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.healthreport.HealthReportHistoryData;

public class HrHistoryRsp extends BaseRsp<BaseRsp> {

    private HealthReportHistoryData data;

    public HealthReportHistoryData getData() {
        return data;
    }
}
