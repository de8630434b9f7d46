/*
 * Response holding a single incident record looked up by id, null until set.
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.IncidentRecord;

public class SelectIncidentRecordInfoByIdRsp extends BaseRsp {

    private IncidentRecord data;

    public IncidentRecord getData() {
        return data;
    }

    public void setData(IncidentRecord data) {
        this.data = data;
    }
}
