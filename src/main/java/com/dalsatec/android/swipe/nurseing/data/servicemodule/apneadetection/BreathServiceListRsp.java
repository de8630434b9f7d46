/*
 * Response wrapping one BreathServiceList on the raw BaseRsp type; it also has a setter, so
 * callers can replace data after the response exists.
 */
package com.dalsatec.android.swipe.nurseing.data.servicemodule.apneadetection;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.servicemodule.apneadetection.BreathServiceList;

public class BreathServiceListRsp extends BaseRsp {

    private BreathServiceList data;

    public BreathServiceList getData() {
        return data;
    }

    public void setData(BreathServiceList data) {
        this.data = data;
    }
}
