package com.dalsatec.android.swipe.nurseing.entity.hospital;

import java.io.Serializable;

/**
 * A staff member.
 */
public class EmpData implements Serializable {

    private String name;

    public String getName() {
        return name;
    }
}
