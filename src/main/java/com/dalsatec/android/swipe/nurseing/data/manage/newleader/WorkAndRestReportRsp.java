/*
 * Response wrapper for one WorkAndRestReport with getter and setter; like
 * GroupHealthStatisticsRsp, it extends BaseRsp without a type argument.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.newleader;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.leader.WorkAndRestReport;

public class WorkAndRestReportRsp extends BaseRsp {
    private WorkAndRestReport data;

    public WorkAndRestReport getData() {
        return data;
    }

    public void setData(WorkAndRestReport data) {
        this.data = data;
    }
}
