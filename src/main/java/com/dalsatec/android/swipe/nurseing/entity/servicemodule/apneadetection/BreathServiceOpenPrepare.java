/*
 * Gives a read-only view of a user's setup state: isBind, userId, orgVipEnd, sleepSwitch, wakeTime
 * and sleepTime. Every field is a String with no setter, so an unset value reads null, and the
 * times must be parsed before any comparison.
 */
package com.dalsatec.android.swipe.nurseing.entity.servicemodule.apneadetection;

import java.io.Serializable;

public class BreathServiceOpenPrepare implements Serializable {
    private String isBind;
    private String userId;
    private String orgVipEnd;
    private String sleepSwitch;
    private String wakeTime;
    private String sleepTime;

    public String getIsBind() {
        return isBind;
    }

    public String getUserId() {
        return userId;
    }

    public String getOrgVipEnd() {
        return orgVipEnd;
    }

    public String getSleepSwitch() {
        return sleepSwitch;
    }

    public String getWakeTime() {
        return wakeTime;
    }

    public String getSleepTime() {
        return sleepTime;
    }

}
