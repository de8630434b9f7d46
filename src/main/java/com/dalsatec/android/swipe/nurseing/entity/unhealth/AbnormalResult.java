/*
 * Holds one result entry: a user id, a name, a title, content, the result text and creation time,
 * all strings read only through getters; no field can be changed inside the class.
 */
package com.dalsatec.android.swipe.nurseing.entity.unhealth;

import java.io.Serializable;

/**
 * One handling result of an abnormal-health record.
 */
public class AbnormalResult implements Serializable {

    private String userId;
    private String name;
    private String title;
    private String content;
    private String result;
    private String createTime;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getResult() {
        return result;
    }

    public String getCreateTime() {
        return createTime;
    }
}
