/*
 * Response wrapper whose data is a list of JtuanListItem; getData returns the stored list itself,
 * or null.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.newleader;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.leader.JtuanListItem;

import java.util.List;

public class WsJituanListRsp extends BaseRsp<BaseRsp> {

    private List<JtuanListItem> data;

    public List<JtuanListItem> getData() {
        return data;
    }
}
