/*
 * Reply whose data is a primitive int, so an unset count reads as 0 rather than null.
 */
package com.dalsatec.android.swipe.nurseing.data.fragement;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;

import java.io.Serializable;

/**
 * The number of unread notifications.
 */
public class MessageNumRsp extends BaseRsp implements Serializable {

    private int data;

    public int getData() {
        return data;
    }
}
