package com.dalsatec.android.swipe.nurseing.entity.adminstration;

import java.io.Serializable;

/**
 * A resident whose leave is overdue.
 */
public class AlerLeaveData implements Serializable {

    private String userId;

    public String getUserId() {
        return userId;
    }
}
