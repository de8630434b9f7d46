/*
 * Response wrapper carrying one MultiChartInfo as data, read-only here and null when never filled.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.newleader;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.leader.MultiChartInfo;

public class WsworkorderHcRsp extends BaseRsp<BaseRsp> {

    private MultiChartInfo data;

    public MultiChartInfo getData() {
        return data;
    }
}
