/*
 * Response wrapper for one GroupHealthStatistics with getter and setter; it extends BaseRsp
 * without a type argument, unlike HealthStatisticsRsp.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.newleader;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.leader.GroupHealthStatistics;

public class GroupHealthStatisticsRsp extends BaseRsp {
    private GroupHealthStatistics data;

    public GroupHealthStatistics getData() {
        return data;
    }

    public void setData(GroupHealthStatistics data) {
        this.data = data;
    }
}
