/*
 * The constructor sets only the date and the header flag; id, type, title, content, creation time,
 * read flag and num have no setters here, so a row built that way carries nothing but its date.
 * Rows with header false are the ones that carry those notification fields, all as strings.
 */
package com.dalsatec.android.swipe.nurseing.entity.message;

import com.chad.library.adapter.base.entity.JSectionEntity;

import java.io.Serializable;

/**
 * One row of the sectioned notification list: either a day header carrying only the date, or a
 * notification.
 */
public class RestPushNotificationBean extends JSectionEntity implements Serializable {

    private boolean header;
    private String date;
    private String id;
    private String typeId;
    private String title;
    private String content;
    private String createTime;
    private String isRead;
    private String num;

    public RestPushNotificationBean(String date, boolean header) {
        this.date = date;
        this.header = header;
    }

    /**
     * The section base class of the list library asks isHeader to tell header rows from item rows;
     * it returns the flag given to the constructor.
     */
    @Override
    public boolean isHeader() {
        return header;
    }

    public String getDate() {
        return date;
    }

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

    public String getNum() {
        return num;
    }
}
