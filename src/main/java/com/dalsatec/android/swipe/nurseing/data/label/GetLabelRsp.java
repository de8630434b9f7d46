/*
 * Response carrying one LabelDataBean as its data; there is no setter, so callers can only read
 * it.
 */
package com.dalsatec.android.swipe.nurseing.data.label;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.label.LabelDataBean;

/**
 * Description 获取标签
 */

public class GetLabelRsp extends BaseRsp<BaseRsp> {

    private LabelDataBean data;

    public LabelDataBean getData() {
        return data;
    }

}
