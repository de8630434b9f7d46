/*
 * Holds alert timing settings as four Strings (a begin time, an end time, an interval duration and
 * a switch value), each with a plain getter and setter. No parsing or checks happen here, so the
 * switch and times keep whatever text was stored.
 */
package com.dalsatec.android.swipe.nurseing.entity.oldMessageNew;

import java.io.Serializable;

public class Warning implements Serializable {
    String warnBeginTime;
    String warnEndTime;
    String warnIntervalDuration;
    String warnSwitch;

    public String getWarnBeginTime() {
        return warnBeginTime;
    }

    public String getWarnEndTime() {
        return warnEndTime;
    }

    public String getWarnIntervalDuration() {
        return warnIntervalDuration;
    }

    public String getWarnSwitch() {
        return warnSwitch;
    }

    public void setWarnBeginTime(String warnBeginTime) {
        this.warnBeginTime = warnBeginTime;
    }

    public void setWarnEndTime(String warnEndTime) {
        this.warnEndTime = warnEndTime;
    }

    public void setWarnIntervalDuration(String warnIntervalDuration) {
        this.warnIntervalDuration = warnIntervalDuration;
    }

    public void setWarnSwitch(String warnSwitch) {
        this.warnSwitch = warnSwitch;
    }
}
