/*
 * Response wrapper carrying one WorkBaseInfo2Data, a separate payload type from the one
 * WorkBaseInfoRsp carries.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.newleader;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.leader.WorkBaseInfo2Data;

public class WorkBaseInfo2Rsp extends BaseRsp<BaseRsp> {
    private WorkBaseInfo2Data data;

    public WorkBaseInfo2Data getData() {
        return data;
    }
}
