/*
 * Response wrapper for one HealthStatistics; getData returns null until the field is filled or
 * setData stores a value.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.newleader;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.leader.HealthStatistics;

public class HealthStatisticsRsp extends BaseRsp<BaseRsp> {

    private HealthStatistics data;

    public HealthStatistics getData() {
        return data;
    }

    public void setData(HealthStatistics data) {
        this.data = data;
    }
}
