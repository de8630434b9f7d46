/*
 * Read-only record of a date with inspection and missed-inspection values as Strings. With no
 * setters, they stay null unless written directly.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;

public class DeviceBean implements Serializable {

    private String date;
    private String inspection;
    private String missingInspection;

    public String getDate() {
        return date;
    }

    public String getInspection() {
        return inspection;
    }

    public String getMissingInspection() {
        return missingInspection;
    }
}
