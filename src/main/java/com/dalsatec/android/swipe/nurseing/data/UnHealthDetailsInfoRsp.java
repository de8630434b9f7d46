/*
 * Response holding the detail record of one UnHealth entry as data, null until setData runs.
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.unhealth.UnHealthDetailsData;

public class UnHealthDetailsInfoRsp extends BaseRsp {

    private UnHealthDetailsData data;

    public UnHealthDetailsData getData() {
        return data;
    }

    public void setData(UnHealthDetailsData data) {
        this.data = data;
    }
}
