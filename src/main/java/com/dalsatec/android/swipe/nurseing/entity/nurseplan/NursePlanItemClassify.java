/*
 * Groups selectable items under one type label.
 */
package com.dalsatec.android.swipe.nurseing.entity.nurseplan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NursePlanItemClassify implements Serializable {
    private String type;
    /**
     * Starts as an empty ArrayList, so getList returns null only if setList was given null.
     * setList replaces the list rather than copying it.
     */
    private List<NursePlanItemBean> list = new ArrayList<>();

    public List<NursePlanItemBean> getList() {
        return list;
    }

    public String getType() {
        return type;
    }

    public void setList(List<NursePlanItemBean> list) {
        this.list = list;
    }

    public void setType(String type) {
        this.type = type;
    }
}
