package com.dalsatec.android.swipe.nurseing.data.manage.selvelin;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.selvelin.DailtyCareChat;

/**
 * Description 日间护理 发送消息会话
 */

public class SelveLinSendRsp extends BaseRsp {

    /**
     * This is a single chat entry, whereas SelveLinFeedbackAllRsp returns a paged list.
     */
    private DailtyCareChat data;

    public DailtyCareChat getData() {
        return data;
    }

    public void setData(DailtyCareChat data) {
        this.data = data;
    }
}
