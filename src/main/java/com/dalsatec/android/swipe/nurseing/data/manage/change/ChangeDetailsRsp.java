/*
 * Response holding one Changedetails entity from the changeNew package, which can be read and
 * replaced through getData and setData.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.change;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.changeNew.Changedetails;

public class ChangeDetailsRsp extends BaseRsp {

    private Changedetails data;

    public Changedetails getData() {
        return data;
    }

    public void setData(Changedetails data) {
        this.data = data;
    }
}
