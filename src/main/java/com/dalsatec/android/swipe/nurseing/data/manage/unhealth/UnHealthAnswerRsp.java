/*
 * Response that holds a list of UnHealthMsg items as its data, built on the network library's
 * BaseRsp.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.unhealth;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.UnHealthMsg;

import java.util.ArrayList;
import java.util.List;

public class UnHealthAnswerRsp extends BaseRsp<BaseRsp> {
    private List<UnHealthMsg> data;

    public List<UnHealthMsg> getData() {
        return data;
    }

    /**
     * Accepts only an ArrayList, while getData hands the same list back typed as List.
     */
    public void setData(ArrayList<UnHealthMsg> data) {
        this.data = data;
    }
}
