/*
 * Response that carries a single UnHealthMsg as data, built on the app's own BaseRsp, with a
 * getter and a setter for it.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.unhealth;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.UnHealthMsg;

public class UnHealthReplyRsp extends BaseRsp {
    private UnHealthMsg data;

    public UnHealthMsg getData() {
        return data;
    }

    public void setData(UnHealthMsg data) {
        this.data = data;
    }
}
