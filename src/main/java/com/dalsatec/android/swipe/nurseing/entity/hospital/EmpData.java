/*
 * Pairs a staff member's user id with a name; both are strings with getters only.
 */
package com.dalsatec.android.swipe.nurseing.entity.hospital;

import java.io.Serializable;

/**
 * A staff member.
 */
public class EmpData implements Serializable {

    private String userId;
    private String name;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }
}
