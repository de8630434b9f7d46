/*
 * Response wrapper carrying one ChartInfo as data, read-only here and null when never filled.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.newleader;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.leader.ChartInfo;

public class WsworkorderEmRsp extends BaseRsp<BaseRsp> {

    private ChartInfo data;

    public ChartInfo getData() {
        return data;
    }
}
