/*
 * Stand-in for FlowLayout by hongyang (com.hyman:flowlayout-lib 1.1.x, not served here).
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Makes the views of a {@link TagFlowLayout}'s tags and keeps the positions to show checked. */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;

    private final HashSet<Integer> mCheckedPosList = new HashSet<>();

    private OnDataChangedListener mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    @SafeVarargs
    public TagAdapter(T... datas) {
        mTagDatas = new ArrayList<>(Arrays.asList(datas));
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    /** Shows these positions checked (and redraws the tags). */
    public void setSelectedList(int... poses) {
        Set<Integer> set = new HashSet<>();
        for (int pos : poses) {
            set.add(pos);
        }
        setSelectedList(set);
    }

    public void setSelectedList(Set<Integer> set) {
        mCheckedPosList.clear();
        if (set != null) {
            mCheckedPosList.addAll(set);
        }
        notifyDataChanged();
    }

    HashSet<Integer> getPreCheckedList() {
        return mCheckedPosList;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /** The view of one tag. */
    public abstract View getView(FlowLayout parent, int position, T t);

    /** Called when a tag becomes checked. */
    public void onSelected(int position, View view) {
    }

    /** Called when a tag stops being checked. */
    public void unSelected(int position, View view) {
    }

    /** Whether a tag starts checked (besides the list given to setSelectedList). */
    public boolean setSelected(int position, T t) {
        return false;
    }
}
