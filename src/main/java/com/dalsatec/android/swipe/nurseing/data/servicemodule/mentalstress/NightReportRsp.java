/*
 * Response carrying one NightReport as its data, read only through getData, extending BaseRsp
 * without a type argument.
 */
package com.dalsatec.android.swipe.nurseing.data.servicemodule.mentalstress;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.servicemodule.mentalstress.NightReport;

public class NightReportRsp extends BaseRsp {

    private NightReport data;

    public NightReport getData() {
        return data;
    }
}
