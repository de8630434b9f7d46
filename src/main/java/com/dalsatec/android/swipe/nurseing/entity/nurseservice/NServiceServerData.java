/*
 * Holds one date's service entries split into morning, afternoon and night lists, exposed through
 * getters only.
 */
package com.dalsatec.android.swipe.nurseing.entity.nurseservice;

import java.io.Serializable;
import java.util.List;

public class NServiceServerData implements Serializable {

    private String date;
    /**
     * These lists have no initial value, so each getter can return null.
     */
    private List<NServiceServerBean> morning;
    private List<NServiceServerBean> afternoon;
    private List<NServiceServerBean> night;

    public List<NServiceServerBean> getAfternoon() {
        return afternoon;
    }

    public String getDate() {
        return date;
    }

    public List<NServiceServerBean> getMorning() {
        return morning;
    }

    public List<NServiceServerBean> getNight() {
        return night;
    }
}
