/*
 * Response whose data is one QueryBodyAbnormalReport, built on the app's own BaseRsp. setData
 * replaces it and getData returns whatever was set last.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.unhealth;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.QueryBodyAbnormalReport;

public class UnHealthRsp extends BaseRsp {
    private QueryBodyAbnormalReport data;

    public QueryBodyAbnormalReport getData() {
        return data;
    }

    public void setData(QueryBodyAbnormalReport data) {
        this.data = data;
    }

}
