/*
 * Response type extending BaseRsp carrying a single AllConversationData object, whereas
 * AllConversactionRsp carries a list of the same type.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.study;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.study.AllConversationData;

public class RongGroupRsp  extends BaseRsp<BaseRsp> {

    private AllConversationData data;

    public AllConversationData getData() {
        return data;
    }

}
