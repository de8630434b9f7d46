/*
 * Pairs a title and a list of WeekBean dates with a TagAdapter and a set of selected indices, as
 * used by a tag flow layout. dates and selectSet start as empty collections, so their getters
 * return null only if a setter stored null. The adapter starts as null.
 */
package com.dalsatec.android.swipe.nurseing.entity.leader;

import com.zhy.view.flowlayout.TagAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DateBean implements Serializable{
    private List<WeekBean> dates = new ArrayList<>();
    /**
     * Holds selected positions as Integers. The HashSet drops duplicates and keeps no order.
     */
    private Set<Integer> selectSet = new HashSet<>();
    private String title;
    private TagAdapter adapter;

    public TagAdapter getAdapter() {
        return adapter;
    }

    public List<WeekBean> getDates() {
        return dates;
    }

    public Set<Integer> getSelectSet() {
        return selectSet;
    }

    public String getTitle() {
        return title;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
    }

    public void setDates(List<WeekBean> dates) {
        this.dates = dates;
    }

    public void setSelectSet(Set<Integer> selectSet) {
        this.selectSet = selectSet;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
