/*
 * Response wrapper whose data is a list of plain strings, null when never filled.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.newleader;

import com.lorlerex.network.BaseRsp;

import java.util.List;

public class GetCareTimeRsp extends BaseRsp<BaseRsp> {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
