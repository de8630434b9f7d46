/*
 * Holds four strings, portal, name, org and count, set once by the constructor and never changed.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;

public class HealthYwDetailListBean implements Serializable {
    private String portal;
    private String name;
    private String org;
    private String count;

    /**
     * Count is kept as text, so a caller needing a number must parse it and handle null or
     * non-numeric values.
     */
    public HealthYwDetailListBean(String portal, String name, String org, String count) {
        this.portal = portal;
        this.name = name;
        this.org = org;
        this.count = count;
    }

    public String getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public String getOrg() {
        return org;
    }

    public String getPortal() {
        return portal;
    }
}
