package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;

/**
 * A resident shown in the bed selection list; has is 0 when the bed is free.
 */
public class OldInfo implements Serializable {

    private String name;
    private String bed_No;
    private int has;

    public String getName() {
        return name;
    }

    public String getBed_No() {
        return bed_No;
    }

    public int getHas() {
        return has;
    }
}
