/*
 * Response carrying one NServiceServerData payload, read through getData only, which yields null
 * if the field was never filled.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.nuserservice;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.nurseservice.NServiceServerData;

/**
 * 服务记录详情
 */

public class NServiceRsp extends BaseRsp<BaseRsp> {
    private NServiceServerData data;

    public NServiceServerData getData() {
        return data;
    }
}
