/*
 * Response wrapper carrying one HandleBean as data; it has no setter and stays null unless
 * assigned.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.newleader;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.leader.HandleBean;

public class DetailItemIndexRsp extends BaseRsp<BaseRsp> {

    private HandleBean data;

    public HandleBean getData() {
        return data;
    }
}
