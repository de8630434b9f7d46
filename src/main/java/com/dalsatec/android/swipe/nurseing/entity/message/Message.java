/*
 * Carries one notification's id, type, title, content, creation time and read flag as plain
 * strings, read through getters only; no field can be set from within the class.
 */
package com.dalsatec.android.swipe.nurseing.entity.message;

import java.io.Serializable;

/**
 * One push notification.
 */
public class Message implements Serializable {

    private String id;
    private String typeId;
    private String title;
    private String content;
    private String createTime;
    /**
     * The read flag is text, not a boolean, so callers compare strings.
     */
    private String isRead;

    public String getId() {
        return id;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIsRead() {
        return isRead;
    }
}
