/*
 * Despite the name, its data is a list of ChangeAddrBean entries rather than strings, with a
 * getter only.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.change;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.changeNew.ChangeAddrBean;

import java.util.List;

public class ListStrDataRsp extends BaseRsp<BaseRsp> {
    private List<ChangeAddrBean> data;

    public List<ChangeAddrBean> getData() {
        return data;
    }
}
