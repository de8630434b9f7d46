/*
 * Holds a record of a missed inspection (its id, the failure reason and the user id) with getters
 * only, so nothing in this class assigns its fields.
 */
package com.dalsatec.android.swipe.nurseing.entity.inspection;

import java.io.Serializable;

/**
 * 未巡检原因
 */

public class NoReportRecord implements Serializable {

    private String noReportId;
    private String failReason;
    private String userId;

    public String getNoReportId() {
        return noReportId;
    }

    public String getUserId() {
        return userId;
    }

    public String getFailReason() {
        return failReason;
    }

}
