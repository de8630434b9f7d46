/*
 * Pairs a nurse's user id with a name; both are strings with getters only.
 */
package com.dalsatec.android.swipe.nurseing.entity.jalnevo;

import java.io.Serializable;

/**
 * A nurse.
 */
public class NursePeo implements Serializable {

    private String userId;
    private String name;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }
}
