/*
 * Maps six views by id into the base binding's fields and keeps a ServiceOrderData reference for
 * the screen to read, but writes nothing to any view. setData only stores the object. The dirty
 * flag is touched only by invalidateAll and executeBindings, and each pass just clears it.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.leader.ServiceOrderData;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyPieChartView;

/**
 * Binding of fragement_ws_serviceorder2.xml. The layout's expressions are not part of the tree, so the
 * variables are only kept for the screen to read back; the views are found through
 * sViewsWithIds.
 */
public class FragementWsServiceorder2BindingImpl extends FragementWsServiceorder2Binding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_legend_color, 1);
        sViewsWithIds.put(R.id.first_legend_text, 2);
        sViewsWithIds.put(R.id.pie_chart, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.second_legend_color, 5);
        // Values 1 to 6 are the slots the constructor casts, in the base constructor's parameter
        // order; slot 0 is the root.
        sViewsWithIds.put(R.id.second_legend_text, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragementWsServiceorder2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragementWsServiceorder2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (MyPieChartView) bindings[3]
            , (RecyclerView) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Because executeBindings writes no views, this call only sets the flag, which the first
        // pass then clears.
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
        // Returns false for every id, so the data can be set only through setData.
        return false;
    }

    @Override
    public void setData(@Nullable ServiceOrderData data) {
        // Stores only, without setting a dirty bit or requesting a rebind. getData returns the new
        // value at once.
        this.mData = data;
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
    }
}
