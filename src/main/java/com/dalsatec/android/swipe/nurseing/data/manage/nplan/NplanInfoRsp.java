/*
 * Response carrying one NplanInfoData payload; getData returns the stored field as is, or null
 * when nothing filled it.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.nplan;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.nurseplan.NplanInfoData;

/**
 * 护理计划详情
 */

public class NplanInfoRsp extends BaseRsp<BaseRsp> {
    private NplanInfoData data;

    public NplanInfoData getData() {
        return data;
    }

}
