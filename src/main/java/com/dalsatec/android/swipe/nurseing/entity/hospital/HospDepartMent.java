package com.dalsatec.android.swipe.nurseing.entity.hospital;

import java.io.Serializable;

/**
 * A hospital department.
 */
public class HospDepartMent implements Serializable {

    private String name;

    public String getName() {
        return name;
    }
}
