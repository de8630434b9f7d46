/*
 * Wires three tab views to a TabHandler and exposes the ViewPager. setPageStatistic stores the
 * handler, sets the dirty bit and requests a rebind. executeBindings then gives every tab a click
 * listener that passes the tapped view's id to that handler.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultPageStatisticFragment;

/**
 * Binding of fragement_ws_pagestatistic.xml. The views are found through sViewsWithIds; a tap on
 * the today, week or month tab hands its id to the screen's TabHandler.
 */
public class FragementWsPagestatisticBindingImpl extends FragementWsPagestatisticBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.tody, 2);
        sViewsWithIds.put(R.id.week, 3);
        // These are the slots the constructor reads: 1 becomes the ViewPager, and 2 to 4 become
        // the tabs, in that order.
        sViewsWithIds.put(R.id.month, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Holds the three tab views in slot order, and executeBindings loops over it. A new tab here
     * also needs an id in sViewsWithIds and a larger slot count for mapBindings.
     */
    @NonNull
    private final View[] tabs;

    private long mDirtyFlags = -1;

    public FragementWsPagestatisticBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragementWsPagestatisticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabs = new View[]{(View) bindings[2], (View) bindings[3], (View) bindings[4]};
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the handler can be set only through setPageStatistic.
        return false;
    }

    @Override
    public void setPageStatistic(@Nullable WorkResultPageStatisticFragment.TabHandler pageStatistic) {
        this.mPageStatistic = pageStatistic;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The field is read once per pass, so all three listeners capture the same handler; a
        // later setPageStatistic replaces them on the next pass.
        WorkResultPageStatisticFragment.TabHandler handler = mPageStatistic;
        for (View tab : tabs) {
            // A null handler removes any listener. With a handler set, tapping the tab found
            // through R.id.week calls onTabSelected(R.id.week).
            tab.setOnClickListener(handler == null ? null : v -> handler.onTabSelected(v.getId()));
        }
    }
}
