/*
 * Response carrying one NplanListData payload in data; with no setter here, getData returns null
 * unless data was filled in from outside.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.nplan;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.nurseplan.NplanListData;

/**
 * 护理计划列表
 */

public class NpListRsp extends BaseRsp<BaseRsp> {
    private NplanListData data;

    public NplanListData getData() {
        return data;
    }

}
