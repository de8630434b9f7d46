/*
 * Wraps either a project package or one of its detail items as a named, selectable list entry.
 */
package com.dalsatec.android.swipe.nurseing.entity.nurseplan;

import java.io.Serializable;

public class NursePlanItemBean implements Serializable {

    private String name;
    private boolean isSelect;
    private NpProject realData;
    private NpPackageProject realDetailData;

    /**
     * Sets realData and leaves realDetailData null; the other constructor does the reverse.
     * Neither field has a setter, so exactly one of them is non-null unless null is passed in.
     */
    public NursePlanItemBean(String name, boolean isSelect, NpProject realData) {
        this.name = name;
        this.isSelect = isSelect;
        this.realData = realData;
    }

    public String getName() {
        return name;
    }

    public NpProject getRealData() {
        return realData;
    }

    public NpPackageProject getRealDetailData() {
        return realDetailData;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Only the name and the selection flag can change after construction.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public NursePlanItemBean(String name, boolean isSelect, NpPackageProject realDetailData) {
        this.name = name;
        this.isSelect = isSelect;
        this.realDetailData = realDetailData;
    }
}
