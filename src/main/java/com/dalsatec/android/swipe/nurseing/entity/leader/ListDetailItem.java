/*
 * Holds one list entry's create date, handler status, score and title, all as strings.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;

/**
 * Getters only, so values arrive by reflection or stay null.
 */
public class ListDetailItem implements Serializable {
    private String createDate;
    private String handlerStatus;
    private String score;
    private String title;

    public String getCreateDate() {
        return createDate;
    }

    public String getHandlerStatus() {
        return handlerStatus;
    }

    public String getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }
}
