/*
 * Response wrapper whose data is a list of ChartBean, null when the field was never filled.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.newleader;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.leader.ChartBean;

import java.util.List;

public class WsChartListRsp extends BaseRsp<BaseRsp> {

    private List<ChartBean> data;

    public List<ChartBean> getData() {
        return data;
    }
}
