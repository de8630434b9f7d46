/*
 * Response that holds one BodyAbnormalReportById as data. Unlike the network-library responses
 * beside it, it extends the app's own non-generic BaseRsp.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.unhealth;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.BodyAbnormalReportById;

public class UnHealthDetailsRsp extends BaseRsp {
    private BodyAbnormalReportById data;

    public BodyAbnormalReportById getData() {
        return data;
    }

    public void setData(BodyAbnormalReportById data) {
        this.data = data;
    }
}
