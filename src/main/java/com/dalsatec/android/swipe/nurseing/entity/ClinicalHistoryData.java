/*
 * Holds an entry's id, date and detail as plain strings. They are read through getters only, and
 * nothing in this class sets them.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;

/**
 * One clinical history entry of a resident.
 */
public class ClinicalHistoryData implements Serializable {

    private String id;
    private String date;
    private String detail;

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getDetail() {
        return detail;
    }
}
