/*
 * Binds a DetailItemBean to two text views, showing its done count and its undo count. setDetail
 * registers the bean as the observable in local slot 0, so its property changes reach
 * onFieldChange and updateDetailField, which turn property ids into dirty bits. executeBindings
 * takes a snapshot of those bits, clears them under the lock, and updates only the text views
 * whose bits are set, so a change to one count leaves the other text alone.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.leader.DetailItemBean;

import lecho.lib.hellocharts.view.PieChartView;

public class ActivityHealthcareYwBindingImpl extends ActivityHealthcareYwBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 3 to 9. Slots 1 and 2 hold the two text views bound by
        // expressions, and slot 0 holds the root.
        sViewsWithIds.put(R.id.pv, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.undo_title, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.done_title, 7);
        sViewsWithIds.put(R.id.tablayout, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityHealthcareYwBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in total, matching the highest index 9 used in the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHealthcareYwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot used by setDetail. The casts
        // must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (PieChartView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (com.dalsatec.android.swipe.nurseing.view.FixedViewPager) bindings[9]
            );
        // Clears the tags on the views bound by expressions now that their slots have been
        // resolved.
        this.mGroup1.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mhealthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Both text masks, 0xb and 0xd, include it, so
                // invalidateAll refreshes both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the detail variable id, the same one setDetail passes to notifyPropertyChanged;
        // any other id returns false.
        if (15 == variableId) {
            setDetail((com.dalsatec.android.swipe.nurseing.entity.leader.DetailItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable DetailItemBean detail) {
        // Registering in slot 0 replaces any earlier bean there, so only changes to the current
        // detail are observed.
        updateRegistration(0, detail);
        this.mDetail = detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable, so every other local field id falls through to
                // false.
                return updateDetailField((com.dalsatec.android.swipe.nurseing.entity.leader.DetailItemBean) object, fieldId);
        }
        return false;
    }
    private boolean updateDetailField(com.dalsatec.android.swipe.nurseing.entity.leader.DetailItemBean object, int fieldId) {
        // Field id 0 means the whole bean changed, so it sets 0x1 like setDetail and marks both
        // texts.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 62) {
            // Property 62 maps to 0x2, the undo count bit in the flag mapping.
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 19) {
            // Property 19 maps to 0x4, the done count bit in the flag mapping.
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rawUndoCount = null;
        java.lang.String detailDoneCount = null;
        java.lang.String rawDoneCount = null;
        java.lang.String detailUndoCount = null;
        DetailItemBean detail = mDetail;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so the done count is read only when the bean was replaced,
            // doneCount changed or everything was invalidated. Example: an undoCount change sets
            // only 0x2, and 0x2 & 0xd is 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (detail != null) {
                        // read detail.doneCount
                        rawDoneCount = detail.getDoneCount();
                    }


                    // read (detail != null) ? detail.doneCount : null
                    detailDoneCount = ((detail) != (null)) ? rawDoneCount : null;
            }
            // 0xb is 0x1|0x2|0x8, the matching mask for the undo count.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (detail != null) {
                        // read detail.undoCount
                        rawUndoCount = detail.getUndoCount();
                    }


                    // read (detail != null) ? detail.undoCount : null
                    detailUndoCount = ((detail) != (null)) ? rawUndoCount : null;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null detail this passes null text to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGroup1, detailDoneCount);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mhealthText, detailUndoCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): detail.undoCount
        flag 2 (0x4L): detail.doneCount
        flag 3 (0x8L): null
    flag mapping end*/
}
