/*
 * Response type extending BaseRsp whose payload is a list of RemarkItemBean entries, exposed
 * read-only through getData.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.study;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.study.RemarkItemBean;

import java.util.List;

public class RemarkByDateRsp  extends BaseRsp<BaseRsp> {

    private List<RemarkItemBean> data;

    public List<RemarkItemBean> getData() {
        return data;
    }
}
