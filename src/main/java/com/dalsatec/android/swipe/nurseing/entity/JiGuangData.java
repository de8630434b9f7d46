package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;

/**
 * The extra of a push message: its type and content, and the vital signs it reports.
 */
public class JiGuangData implements Serializable {

    private String id;
    private String type;
    private String content;
    private String userId;
    private String sbp;
    private String dbp;
    private String level;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getUserId() {
        return userId;
    }

    public String getSbp() {
        return sbp;
    }

    public String getDbp() {
        return dbp;
    }

    public String getLevel() {
        return level;
    }
}
