/*
 * Response wrapper carrying one ChartInfo as data, the same payload type WsworkorderEmRsp uses.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.newleader;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.leader.ChartInfo;

public class SleepStatisticRsp extends BaseRsp<BaseRsp> {
    private ChartInfo data;

    public ChartInfo getData() {
        return data;
    }
}
