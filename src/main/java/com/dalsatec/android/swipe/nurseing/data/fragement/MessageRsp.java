/*
 * Response wrapper on the project's BaseRsp carrying one PushNotification in data; MessageNewRsp
 * has the same shape for PushNotificationNew.
 */
package com.dalsatec.android.swipe.nurseing.data.fragement;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.message.PushNotification;

/************************************************
 * Description: 消息列表Rsp
 ************************************************/

public class MessageRsp extends BaseRsp {
    private PushNotification data;

    public PushNotification getData() {
        return data;
    }

    public void setData(PushNotification data) {
        this.data = data;
    }
}
