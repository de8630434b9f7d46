/*
 * Shows four texts from an observable ServiceOrderData and sends a tap on a fifth text to a
 * DetailOpener. setServiceOrder registers the object as local field 0, so its property
 * notifications arrive in onFieldChange, which turns each known field id into one dirty bit.
 * executeBindings copies and clears mDirtyFlags, then rewrites only the texts whose bits are set.
 * The click path does not depend on the dirty flags: mCallback1 is attached on a full rebind, and
 * onClick reads mFragmentHandler at tap time.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.leader.ServiceOrderData;
import com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultServiceOrderFragment;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyPieChartView;

import app.click.ClickListener;

/**
 * Binding of fragement_ws_serviceorder.xml. Four text views follow ServiceOrderData's properties,
 * and the details word forwards to the DetailOpener; the views with ids are found through
 * sViewsWithIds.
 */
public class FragementWsServiceorderBindingImpl extends FragementWsServiceorderBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values 1 to 5 are the slots passed to the base constructor. Slots 6 to 10 are tagged
        // text views found by mapBindings, and slot 0 is the root.
        sViewsWithIds.put(R.id.order_list, 1);
        sViewsWithIds.put(R.id.pie_chart, 2);
        sViewsWithIds.put(R.id.second_divider, 3);
        sViewsWithIds.put(R.id.second_pie_chart, 4);
        sViewsWithIds.put(R.id.third_divider, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;
    /**
     * Built in the constructor as a ClickListener that holds this binding and the id 1;
     * executeBindings attaches it to mboundView10.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * The bits are 0x1 serviceOrder replaced or wholly changed, 0x2 fragmentHandler, 0x4
     * allServicePeoShow, 0x8 finishRateShow, 0x10 finishTimesShow, 0x20 doingTimesShow and 0x40
     * full rebind.
     */
    private long mDirtyFlags = -1;

    public FragementWsServiceorderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root, the five id-mapped views and the five tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragementWsServiceorderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for serviceOrder.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (MyPieChartView) bindings[2]
            , (View) bindings[3]
            , (MyPieChartView) bindings[4]
            , (View) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        // Comes last, because the rebind it requests writes to the text fields and attaches
        // mCallback1, and both are assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so a full rebind rewrites all four
            // texts and attaches the click listener.
            mDirtyFlags = 0x40L;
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
        // Returns false for every id, so the variables can only be set through the two typed
        // setters.
        return false;
    }

    @Override
    public void setServiceOrder(@Nullable ServiceOrderData serviceOrder) {
        // Observes the new object instead of the previous one, so its setters' notifications
        // reach the texts.
        updateRegistration(0, serviceOrder);
        this.mServiceOrder = serviceOrder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setFragmentHandler(@Nullable WorkResultServiceOrderFragment.DetailOpener fragmentHandler) {
        this.mFragmentHandler = fragmentHandler;
        synchronized (this) {
            // Bit 0x2 matches none of the masks in executeBindings, so this rebind writes nothing;
            // onClick sees the new handler on the next tap.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // fieldId 0 is the whole object; 4, 25, 26 and 18 are the ids ServiceOrderData's setters
        // notify.
        long flag = fieldId == 0 ? 0x1L : fieldId == 4 ? 0x4L : fieldId == 25 ? 0x8L
                : fieldId == 26 ? 0x10L : fieldId == 18 ? 0x20L : 0;
        // An unknown field id returns false, so no rebind is scheduled for it; returning true
        // below makes the library schedule one.
        if (flag == 0) {
            return false;
        }
        synchronized (this) {
            // For example, a notification with fieldId 26 sets 0x10, and the next pass rewrites
            // only mboundView8.
            mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets a fresh bit and is handled by the following rebind.
            mDirtyFlags = 0;
        }
        ServiceOrderData serviceOrder = mServiceOrder;
        // Each text is rewritten when its own bit, the object's or the full rebind's is set.
        if ((dirtyFlags & 0x45L) != 0) {
            // 0x45 combines 0x40 for a full rebind, 0x4 for allServicePeoShow and 0x1 for the
            // object. A null serviceOrder passes null, which empties the text.
            TextViewBindingAdapter.setText(this.mboundView6, serviceOrder != null ? serviceOrder.getAllServicePeoShow() : null);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // The mask 0x49 is 0x40 | 0x8 | 0x1, so a notification with fieldId 25 alone rewrites
            // only this text.
            TextViewBindingAdapter.setText(this.mboundView7, serviceOrder != null ? serviceOrder.getFinishRateShow() : null);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The mask 0x51 is 0x40 | 0x10 | 0x1, so fieldId 26 reaches this text.
            TextViewBindingAdapter.setText(this.mboundView8, serviceOrder != null ? serviceOrder.getFinishTimesShow() : null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The mask 0x61 is 0x40 | 0x20 | 0x1, so fieldId 18 reaches this text.
            TextViewBindingAdapter.setText(this.mboundView9, serviceOrder != null ? serviceOrder.getDoingTimesShow() : null);
        }
        // The listener reads mFragmentHandler per click, so it is wired once, on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView10.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // callbackId and view are not read. Copying the field to a local makes the null check and
        // the call use the same handler.
        WorkResultServiceOrderFragment.DetailOpener handler = mFragmentHandler;
        if (handler != null) {
            // With no handler set, the tap does nothing.
            handler.openDetail();
        }
    }
}
