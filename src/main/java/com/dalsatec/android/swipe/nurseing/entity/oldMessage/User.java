package com.dalsatec.android.swipe.nurseing.entity.oldMessage;

import java.io.Serializable;

/**
 * A resident reference.
 */
public class User implements Serializable {

    private String userId;

    public String getUserId() {
        return userId;
    }
}
