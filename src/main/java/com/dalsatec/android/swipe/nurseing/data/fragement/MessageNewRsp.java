/*
 * Response wrapper on the project's BaseRsp carrying one PushNotificationNew in data; it has the
 * same shape as MessageRsp, which holds a PushNotification instead.
 */
package com.dalsatec.android.swipe.nurseing.data.fragement;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.message.PushNotificationNew;

/************************************************
 * Description: 消息列表Rsp
 ************************************************/

public class MessageNewRsp extends BaseRsp {
    private PushNotificationNew data;

    public PushNotificationNew getData() {
        return data;
    }

    public void setData(PushNotificationNew data) {
        this.data = data;
    }
}
