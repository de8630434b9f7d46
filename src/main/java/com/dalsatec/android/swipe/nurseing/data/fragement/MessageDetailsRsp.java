/*
 * Reply carrying one Message in data next to the BaseRsp status fields. getData() returns the
 * field as held, which is null until it is set.
 */
package com.dalsatec.android.swipe.nurseing.data.fragement;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.message.Message;

import java.io.Serializable;

/**
 * The notification that was read.
 */
public class MessageDetailsRsp extends BaseRsp implements Serializable {

    private Message data;

    public Message getData() {
        return data;
    }
}
