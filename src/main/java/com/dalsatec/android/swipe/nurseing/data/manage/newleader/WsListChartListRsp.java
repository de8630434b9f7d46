/*
 * Response wrapper carrying one ChartListBean, the same payload type as GetLogRsp but without a
 * setter.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.newleader;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.leader.ChartListBean;

public class WsListChartListRsp extends BaseRsp<BaseRsp> {

    private ChartListBean data;

    public ChartListBean getData() {
        return data;
    }
}
