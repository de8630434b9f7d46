/*
 * Response carrying one BreathServiceOpenPrepare payload read through getData; it extends the raw
 * BaseRsp type and has no setter.
 */
package com.dalsatec.android.swipe.nurseing.data.servicemodule.apneadetection;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.servicemodule.apneadetection.BreathServiceOpenPrepare;

public class BreathServiceOpenPrepareRsp extends BaseRsp {

    private BreathServiceOpenPrepare data;

    public BreathServiceOpenPrepare getData() {
        return data;
    }
}
