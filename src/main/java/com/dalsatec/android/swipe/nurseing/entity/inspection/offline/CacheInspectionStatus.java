/*
 * Keeps, for one resident id, two strings that flag the morning and afternoon inspections, read
 * only through getters.
 */
package com.dalsatec.android.swipe.nurseing.entity.inspection.offline;

import java.io.Serializable;

/**
 * Whether a resident was inspected this morning and this afternoon.
 */
public class CacheInspectionStatus implements Serializable {

    private String userId;
    /**
     * The flags are strings rather than booleans, and their values are not defined here.
     */
    private String isMorningInspect;
    private String isAfternoonInspect;

    public String getUserId() {
        return userId;
    }

    public String getIsMorningInspect() {
        return isMorningInspect;
    }

    public String getIsAfternoonInspect() {
        return isAfternoonInspect;
    }
}
