/*
 * Response wrapper carrying one BlockData as data; no setter, so it stays null unless assigned
 * directly.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.newleader;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.leader.BlockData;

public class GetServiceOrderRsp extends BaseRsp<BaseRsp> {

    private BlockData data;

    public BlockData getData() {
        return data;
    }
}
