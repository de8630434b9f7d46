/*
 * Describes one detail row: a name, a portal string, a whereShow label with an int whereShowBg,
 * and an int where.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import java.io.Serializable;

public class ListDetailInfo implements Serializable {

    private String whereShow;
    private int whereShowBg;
    private String name;
    private String portal;
    private int where;

    /**
     * Sets all five fields at once, in the same order as they are declared.
     */
    public ListDetailInfo(String whereShow, int whereShowBg, String name, String portal, int where) {
        this.whereShow = whereShow;
        this.whereShowBg = whereShowBg;
        this.name = name;
        this.portal = portal;
        this.where = where;
    }

    /**
     * Leaves both strings null and both ints 0 until the setters fill them, so an unset where or
     * whereShowBg cannot be told apart from 0.
     */
    public ListDetailInfo() {
    }

    public String getName() {
        return name;
    }

    public String getPortal() {
        return portal;
    }

    public int getWhere() {
        return where;
    }

    public String getWhereShow() {
        return whereShow;
    }

    public int getWhereShowBg() {
        return whereShowBg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPortal(String portal) {
        this.portal = portal;
    }

    public void setWhere(int where) {
        this.where = where;
    }

    public void setWhereShow(String whereShow) {
        this.whereShow = whereShow;
    }

    public void setWhereShowBg(int whereShowBg) {
        this.whereShowBg = whereShowBg;
    }
}
