/*
 * Response wrapper whose data is a list of ListChooser, null when the field was never filled.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.newleader;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.leader.ListChooser;

import java.util.List;

public class ListNamesRsp extends BaseRsp<BaseRsp> {

    private List<ListChooser> data;

    public List<ListChooser> getData() {
        return data;
    }
}
