/*
 * Holds one sleep entry: a date, a sleep date, a wake date and a time, all strings.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;

public class WRSleepTimeData implements Serializable {

    private String date;
    private String sleepDate;
    /**
     * Stored on its own rather than derived from sleepDate and wakeDate, so it holds only what was
     * set.
     */
    private String time;
    private String wakeDate;

    public String getDate() {
        return date;
    }

    public String getSleepDate() {
        return sleepDate;
    }

    public String getTime() {
        return time;
    }

    public String getWakeDate() {
        return wakeDate;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSleepDate(String sleepDate) {
        this.sleepDate = sleepDate;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWakeDate(String wakeDate) {
        this.wakeDate = wakeDate;
    }
}
