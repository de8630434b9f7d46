/*
 * Holds the id and name of the person who sent a reply, what the reply says and when it was made,
 * all as strings read through getters only.
 */
package com.dalsatec.android.swipe.nurseing.entity.equipment;

import java.io.Serializable;

/**
 * One reply in an equipment consultation.
 */
public class EquipChat implements Serializable {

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
