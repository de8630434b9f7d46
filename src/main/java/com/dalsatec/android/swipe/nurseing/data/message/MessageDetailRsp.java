/*
 * Response whose data is a list of MessageDetailData, built on the app's own BaseRsp. It has no
 * setter, so data stays null until assigned.
 */
package com.dalsatec.android.swipe.nurseing.data.message;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.message.MessageDetailData;

import java.util.List;

public class MessageDetailRsp extends BaseRsp {
    private List<MessageDetailData> data;

    public List<MessageDetailData> getData() {
        return data;
    }
}
