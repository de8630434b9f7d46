/*
 * Pairs a department's id with its name; both are strings with getters only.
 */
package com.dalsatec.android.swipe.nurseing.entity.hospital;

import java.io.Serializable;

/**
 * A hospital department.
 */
public class HospDepartMent implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
