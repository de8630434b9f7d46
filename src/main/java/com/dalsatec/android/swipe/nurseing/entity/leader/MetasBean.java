/*
 * Pairs a month string with an abnormal value, both stored as strings and null until set.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;

public class MetasBean implements Serializable {

    private String abnormal;
    private String month;

    public String getAbnormal() {
        return abnormal;
    }

    public String getMonth() {
        return month;
    }

    public void setAbnormal(String abnormal) {
        this.abnormal = abnormal;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
