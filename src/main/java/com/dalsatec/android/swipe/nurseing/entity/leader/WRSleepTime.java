package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;

/**
 * A resident's sleep time in a work report.
 */
public class WRSleepTime implements Serializable {

    private String userName;
    private String time;

    public String getUserName() {
        return userName;
    }

    public String getTime() {
        return time;
    }
}
