/*
 * Response wrapper extending BaseRsp that carries a single BedDetails object in data, read and
 * replaced through its getter and setter.
 */
package com.dalsatec.android.swipe.nurseing.data.fragement;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.getBed.BedDetails;

public class BedDetailsRsp extends BaseRsp {
    private BedDetails data;

    public BedDetails getData() {
        return data;
    }

    public void setData(BedDetails data) {
        this.data = data;
    }
}
