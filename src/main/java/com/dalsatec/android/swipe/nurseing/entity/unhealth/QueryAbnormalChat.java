/*
 * Holds one reply's sender id and name, its text and creation time as strings read through
 * getters; sorting by time, if needed, has to parse createTime.
 */
package com.dalsatec.android.swipe.nurseing.entity.unhealth;

import java.io.Serializable;

/**
 * One reply in an abnormal-health conversation.
 */
public class QueryAbnormalChat implements Serializable {

    private String senderId;
    private String senderName;
    private String content;
    private String createTime;

    public String getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
