/*
 * Response wrapper for one HealthStatisticsForUser; setData replaces the stored payload and
 * getData returns whatever was last stored, or null if nothing was.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.newleader;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.leader.HealthStatisticsForUser;

public class HealthStatisticsUserRsp extends BaseRsp<BaseRsp> {

    private HealthStatisticsForUser data;

    public HealthStatisticsForUser getData() {
        return data;
    }

    public void setData(HealthStatisticsForUser data) {
        this.data = data;
    }
}
