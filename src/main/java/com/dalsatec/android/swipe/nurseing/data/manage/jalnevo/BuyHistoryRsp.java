/*
 * Response wrapper exposing one BuyHistoryData as data, with no setter; it is null when never
 * assigned.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.jalnevo;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.jalnevo.BuyHistoryData;

public class BuyHistoryRsp extends BaseRsp<BaseRsp> {

    private BuyHistoryData data;

    public BuyHistoryData getData() {
        return data;
    }
}
