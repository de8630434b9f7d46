/*
 * Response holding one ChangeItemBean on this app's BaseRsp, which is named in full because there
 * is no import for it.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.change;

import com.dalsatec.android.swipe.nurseing.entity.change.ChangeItemBean;

public class ChangeDetailNewRsp extends com.dalsatec.android.swipe.nurseing.data.BaseRsp {
    private ChangeItemBean data;
    public ChangeItemBean getData() {
        return data;
    }
}
