/*
 * Response type extending BaseRsp whose payload is a list of AllConversationData entries, read
 * through getData.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.study;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.study.AllConversationData;

import java.util.List;

public class AllConversactionRsp extends BaseRsp<BaseRsp> {

    private List<AllConversationData> data;

    public List<AllConversationData> getData() {
        return data;
    }


}
