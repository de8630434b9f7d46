/*
 * Response wrapper holding one ChartListBean as data; it also has a setter, so callers can replace
 * the payload.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.newleader;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.leader.ChartListBean;

public class GetLogRsp extends BaseRsp<BaseRsp> {

    private ChartListBean data;

    public ChartListBean getData() {
        return data;
    }

    public void setData(ChartListBean data) {
        this.data = data;
    }
}
