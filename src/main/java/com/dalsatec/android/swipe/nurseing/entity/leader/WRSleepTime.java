package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A resident's sleep time in a work report.
 */
public class WRSleepTime implements Serializable {

    private String userName;
    private String time;
    private ArrayList<WRSleepTimeData> metas;

    public String getUserName() {
        return userName;
    }

    public String getTime() {
        return time;
    }

    /** The resident's sleep records, one per night. */
    public ArrayList<WRSleepTimeData> getMetas() {
        return metas;
    }
}
