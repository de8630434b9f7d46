/*
 * Wraps one HeartListData object as response data. With no setter here, getData returns null until
 * the field is filled.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.unhealth;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.HeartListData;

public class HeartListRsp extends BaseRsp<BaseRsp> {

    public HeartListData getData() {
        return data;
    }

    private HeartListData data;
}
