/*
 * Groups the WeekItemBeam activities listed under one activityDate together with its week label;
 * all three fields are set and returned unchanged through getters and setters.
 */
package com.dalsatec.android.swipe.nurseing.entity.play.newplay;

import java.io.Serializable;
import java.util.List;

public class WeekDataItemBeam implements Serializable {

    private String activityDate;
    private List<WeekItemBeam> activityList;

    private String week;

    public String getActivityDate() {
        return activityDate;
    }

    public List<WeekItemBeam> getActivityList() {
        return activityList;
    }

    public String getWeek() {
        return week;
    }

    public void setActivityDate(String activityDate) {
        this.activityDate = activityDate;
    }

    /**
     * Stores the passed list itself rather than a copy, so edits the caller makes to it later are
     * visible through getActivityList.
     */
    public void setActivityList(List<WeekItemBeam> activityList) {
        this.activityList = activityList;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
