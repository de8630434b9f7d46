/*
 * Response wrapper with a list of OrderBean as data; the field is package-private rather than
 * private.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.newleader;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.leader.OrderBean;

import java.util.List;

public class ListCareOrDeviceRsp extends BaseRsp<BaseRsp> {

    List<OrderBean> data;

    public List<OrderBean> getData() {
        return data;
    }
}
