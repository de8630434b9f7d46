/*
 * Response wrapper whose data is a list of PeoContentBean entries rather than one bean; getData
 * returns that list, which is null until filled.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.daynightinspection;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.daynightinspection.PeoContentBean;

import java.util.List;

public class PepContentByDateRsp extends BaseRsp<BaseRsp> {

    private List<PeoContentBean> data;


    public List<PeoContentBean> getData() {
        return data;
    }
}
