/*
 * Response wrapper exposing one CustomerHistoryData as data; without a setter, it stays null
 * unless assigned directly.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.jalnevo;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.jalnevo.CustomerHistoryData;

public class CustomerHistoryRsp extends BaseRsp<BaseRsp> {

    private CustomerHistoryData data;

    public CustomerHistoryData getData() {
        return data;
    }
}
