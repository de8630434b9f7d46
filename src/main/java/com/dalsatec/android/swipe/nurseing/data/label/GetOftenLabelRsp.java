/*
 * Response whose data is a list of LabelBean entries; it is read-only and stays null until the
 * field is filled.
 */
package com.dalsatec.android.swipe.nurseing.data.label;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.label.LabelBean;

import java.util.List;

/**
 * Description //获取最常用的标签
 */

public class GetOftenLabelRsp extends BaseRsp<BaseRsp> {

    private List<LabelBean> data;

    public List<LabelBean> getData() {
        return data;
    }

}
