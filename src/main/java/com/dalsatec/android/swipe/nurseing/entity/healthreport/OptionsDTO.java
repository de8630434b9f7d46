/*
 * Carries the three abnormal-tag category values (breath, heart and spirit) as strings with plain
 * getters and setters; unlike HealthReportPeo, it has no total count and no identity fields.
 */
package com.dalsatec.android.swipe.nurseing.entity.healthreport;

import java.io.Serializable;

public class OptionsDTO implements Serializable {
    private String breathTag;
    private String heartTag;
    private String spiritTag;
    public String getBreathTag() {
        return breathTag;
    }

    public String getHeartTag() {
        return heartTag;
    }

    public String getSpiritTag() {
        return spiritTag;
    }

    public void setBreathTag(String breathTag) {
        this.breathTag = breathTag;
    }

    public void setHeartTag(String heartTag) {
        this.heartTag = heartTag;
    }

    public void setSpiritTag(String spiritTag) {
        this.spiritTag = spiritTag;
    }
}
