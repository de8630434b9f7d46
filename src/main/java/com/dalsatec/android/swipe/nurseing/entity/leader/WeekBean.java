/*
 * Holds a sort key, a display string and a params string.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;

public class WeekBean implements Serializable {

    private String show4User;
    private String sortKey;
    private String params;

    /**
     * Arguments come as sortKey, show4User, params, unlike the field order; params has no setter,
     * so only the constructor sets it.
     */
    public WeekBean(String sortKey, String show4User, String params) {
        this.sortKey = sortKey;
        this.show4User = show4User;
        this.params = params;
    }

    public String getParams() {
        return params;
    }

    public String getShow4User() {
        return show4User;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setShow4User(String show4User) {
        this.show4User = show4User;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }
}
