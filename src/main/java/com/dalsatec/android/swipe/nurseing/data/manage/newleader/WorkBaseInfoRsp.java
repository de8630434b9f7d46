/*
 * Response wrapper carrying one WorkBaseInfoData as data; no setter, so it stays null unless
 * assigned.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.newleader;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.leader.WorkBaseInfoData;

public class WorkBaseInfoRsp extends BaseRsp<BaseRsp> {

    private WorkBaseInfoData data;

    public WorkBaseInfoData getData() {
        return data;
    }
}
