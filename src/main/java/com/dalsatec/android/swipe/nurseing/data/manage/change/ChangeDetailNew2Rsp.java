/*
 * Response holding one ChangeItemBean; it matches ChangeDetailNewRsp but sits on the network
 * library's generic BaseRsp.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.change;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.change.ChangeItemBean;

public class ChangeDetailNew2Rsp extends BaseRsp<BaseRsp> {
    private ChangeItemBean data;
    public ChangeItemBean getData() {
        return data;
    }
}
