/*
 * Response whose data field holds a single ServiceArchiveData, read through getData; with no
 * setter, it stays null unless filled elsewhere.
 */
package com.dalsatec.android.swipe.nurseing.data.servicearchive;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.servicearchive.ServiceArchiveData;

public class ServiceArchiveRsp extends BaseRsp<BaseRsp> {

    private ServiceArchiveData data;

    public ServiceArchiveData getData() {
        return data;
    }
}
