/*
 * Response wrapper carrying one WsworkOrderDataBean as data; no setter, so it stays null unless
 * assigned.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.newleader;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.leader.WsworkOrderDataBean;

public class WsworkorderRsp extends BaseRsp<BaseRsp> {

    private WsworkOrderDataBean data;

    public WsworkOrderDataBean getData() {
        return data;
    }
}
