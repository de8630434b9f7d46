/*
 * Response whose data is one ServicePeoData page, read through getData only.
 */
package com.dalsatec.android.swipe.nurseing.data.mainservice;

import com.lorlerex.network.BaseRsp;

public class ServicePeoRsp extends BaseRsp<BaseRsp> {
    private ServicePeoData data;

    public ServicePeoData getData() {
        return data;
    }
}
