/*
 * Read-only rate with handled and unhandled counts as Strings. With no setters, all three stay
 * null unless written directly.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;

public class HandleBean implements Serializable {

    private String rate;
    private String handle;
    private String unHandle;

    public String getHandle() {
        return handle;
    }

    public String getRate() {
        return rate;
    }

    public String getUnHandle() {
        return unHandle;
    }
}
