/*
 * Holds a list row with an int index, portal, name, org and an int iconRes, all of which can be
 * changed after construction.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;

public class ListInfo implements Serializable {

    private int index;
    private String portal;
    private String name;
    private String org;
    /**
     * Stored as a plain int with no check here.
     */
    private int iconRes;

    /**
     * The only constructor takes every field, index first and iconRes last; since neither int has
     * an unset value, callers must always supply both.
     */
    public ListInfo(int index, String portal, String name, String org, int iconRes) {
        this.index = index;
        this.portal = portal;
        this.name = name;
        this.org = org;
        this.iconRes = iconRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getIndex() {
        return index;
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

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public void setPortal(String portal) {
        this.portal = portal;
    }
}
