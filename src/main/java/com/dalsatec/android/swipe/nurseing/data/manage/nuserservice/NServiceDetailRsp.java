/*
 * Response carrying one ServiceDetailData payload; getData returns the stored field unchanged, or
 * null when it was never filled.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.nuserservice;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.nurseservice.ServiceDetailData;

/**
 * 服务订单详情
 */

public class NServiceDetailRsp extends BaseRsp<BaseRsp> {
    private ServiceDetailData data;

    public ServiceDetailData getData() {
        return data;
    }
}
