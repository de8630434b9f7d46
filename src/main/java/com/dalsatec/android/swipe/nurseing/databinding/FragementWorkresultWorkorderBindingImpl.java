/*
 * Fills the work-order results layout from a WorkOrderData object and routes taps on six views to
 * a click handler. The constructor receives 57 view slots from mapBindings and hands most of them
 * to the base class. It binds the included layouts found in slots 17 to 21 and keeps the remaining
 * low-numbered views for its own text and click bindings. setWorkOrderData, setHandler and
 * property-change notices from the observed data each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, reads only the getters whose bits are
 * set and writes five text views, attaching the click listeners only on a full invalidation.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.click.ClickListener;
import com.dalsatec.android.swipe.nurseing.R;

/**
 * Every listener built in the constructor calls back into onClick here with its own id, so all
 * click routing lives in one switch.
 */
public class FragementWorkresultWorkorderBindingImpl extends FragementWorkresultWorkorderBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        // Null because the included layouts here are bound through
        // IncludeNoneWithTextNewBinding.bind on their slots, not through an include table.
        sIncludes = null;
        // Views reached only by id go into slots 17 to 56, after the slots used by views that
        // carry text or click bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hc_none, 17);
        sViewsWithIds.put(R.id.abnormal30_none, 18);
        sViewsWithIds.put(R.id.care_none, 19);
        sViewsWithIds.put(R.id.include_none, 20);
        sViewsWithIds.put(R.id.include_none_bottom, 21);
        sViewsWithIds.put(R.id.ll_hc_show, 22);
        sViewsWithIds.put(R.id.danwei, 23);
        sViewsWithIds.put(R.id.tv_undo_title, 24);
        sViewsWithIds.put(R.id.view_undo, 25);
        sViewsWithIds.put(R.id.tv_done_title, 26);
        sViewsWithIds.put(R.id.ccv, 27);
        sViewsWithIds.put(R.id.tv_title, 28);
        sViewsWithIds.put(R.id.abnormal30_show, 29);
        sViewsWithIds.put(R.id.lcv, 30);
        sViewsWithIds.put(R.id.ll_healthinspection, 31);
        sViewsWithIds.put(R.id.rl_careshow, 32);
        sViewsWithIds.put(R.id.pv, 33);
        sViewsWithIds.put(R.id.rl1, 34);
        sViewsWithIds.put(R.id.view1, 35);
        sViewsWithIds.put(R.id.tv_done, 36);
        sViewsWithIds.put(R.id.view2, 37);
        sViewsWithIds.put(R.id.tv_undo, 38);
        sViewsWithIds.put(R.id.ll_equipment, 39);
        sViewsWithIds.put(R.id.pv_yunwei, 40);
        sViewsWithIds.put(R.id.yuwei_legend, 41);
        sViewsWithIds.put(R.id.rl1_yunwei, 42);
        sViewsWithIds.put(R.id.view1_yunwei, 43);
        sViewsWithIds.put(R.id.tv_done_yunwei, 44);
        sViewsWithIds.put(R.id.view2_yunwei, 45);
        sViewsWithIds.put(R.id.tv_undo_yunwei, 46);
        sViewsWithIds.put(R.id.tv_yw_line_title, 47);
        sViewsWithIds.put(R.id.ccv_yw, 48);
        sViewsWithIds.put(R.id.rl_bottom, 49);
        sViewsWithIds.put(R.id.bottom_legend, 50);
        sViewsWithIds.put(R.id.sd_tv_done_title, 51);
        sViewsWithIds.put(R.id.rl_equipment_title, 52);
        sViewsWithIds.put(R.id.sd_view_undo, 53);
        sViewsWithIds.put(R.id.sd_tv_undo_title, 54);
        sViewsWithIds.put(R.id.sd_danwei, 55);
        sViewsWithIds.put(R.id.sd_lcv, 56);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Bits: 0x1 data object replaced or all its properties changed, 0x2 handler, 0x4, 0x8, 0x10,
     * 0x20 and 0x40 single data properties, 0x80 full invalidation. All bits stay set until the
     * constructor's invalidateAll narrows them to 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragementWorkresultWorkorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 is one past the highest slot used, 56.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private FragementWorkresultWorkorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: slot 0, which updateRegistration uses for the work-order
        // data. Slots holding included layouts are checked for null before bind, so a layout
        // without that include passes null.
        super(bindingComponent, root, 1
            , bindings[18] != null ? com.dalsatec.android.swipe.nurseing.databinding.IncludeNoneWithTextNewBinding.bind((android.view.View) bindings[18]) : null
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[50]
            , bindings[19] != null ? com.dalsatec.android.swipe.nurseing.databinding.IncludeNoneWithTextNewBinding.bind((android.view.View) bindings[19]) : null
            , (com.dalsatec.android.swipe.nurseing.view.chartview.MyColumnChartView) bindings[27]
            , (com.dalsatec.android.swipe.nurseing.view.chartview.MyColumnChartView) bindings[48]
            , (android.widget.TextView) bindings[23]
            , (org.angmarch.views.NiceSpinner) bindings[14]
            , bindings[17] != null ? com.dalsatec.android.swipe.nurseing.databinding.IncludeNoneWithTextNewBinding.bind((android.view.View) bindings[17]) : null
            , (org.angmarch.views.NiceSpinner) bindings[2]
            , bindings[20] != null ? com.dalsatec.android.swipe.nurseing.databinding.IncludeNoneWithTextNewBinding.bind((android.view.View) bindings[20]) : null
            , bindings[21] != null ? com.dalsatec.android.swipe.nurseing.databinding.IncludeNoneWithTextNewBinding.bind((android.view.View) bindings[21]) : null
            , (com.dalsatec.android.swipe.nurseing.view.chartview.MyLineChartView) bindings[30]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[31]
            , (com.dalsatec.android.swipe.nurseing.view.chartview.MyPieChartView) bindings[33]
            , (com.dalsatec.android.swipe.nurseing.view.chartview.MyPieChartView) bindings[40]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.TextView) bindings[55]
            , (com.dalsatec.android.swipe.nurseing.view.chartview.MyLineChartView) bindings[56]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[54]
            , (android.view.View) bindings[53]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[25]
            , (android.widget.RelativeLayout) bindings[41]
            );
        // Views that this class writes to or listens on have their tags cleared once mapped,
        // whether they are stored in the base class or here.
        this.mySpinner.setTag(null);
        this.spDataRange.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 4);

        // Callback ids do not follow the field names. mCallback1 carries id 4 and goes on
        // mboundView10; mCallback3 carries id 1 and goes on mboundView1. onClick switches on the
        // id, so check it when rewiring a view.
        mCallback5 = new ClickListener(this, 5);

        mCallback3 = new ClickListener(this, 1);

        mCallback2 = new ClickListener(this, 2);

        mCallback6 = new ClickListener(this, 6);

        mCallback4 = new ClickListener(this, 3);

        // Runs after the listeners exist so the first pass, which sees bit 0x80, can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; earlier single-property bits can be dropped because
                // 0x80 is in every text mask and forces all texts to be read again.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this object's own bits count; the included bindings are not consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (15 == variableId) {
            setWorkOrderData((com.dalsatec.android.swipe.nurseing.entity.leader.WorkOrderData) variable);
        }
        else if (29 == variableId) {
            setHandler((com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultWorkOrderFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkOrderData(@Nullable com.dalsatec.android.swipe.nurseing.entity.leader.WorkOrderData WorkOrderData) {
        // Moves property observation in slot 0 from the previous object to the new one before
        // storing it, so later notices from the old object no longer reach onFieldChange.
        updateRegistration(0, WorkOrderData);
        this.mWorkOrderData = WorkOrderData;
        synchronized(this) {
            // 0x1 is in every text mask, so a new data object refreshes all five texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultWorkOrderFragment.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No text mask includes 0x2. The pass this schedules writes nothing, because onClick
            // reads mHandler at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWorkOrderData((com.dalsatec.android.swipe.nurseing.entity.leader.WorkOrderData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorkOrderData(com.dalsatec.android.swipe.nurseing.entity.leader.WorkOrderData object, int fieldId) {
        // Property id 0 is handled like a new object: it marks 0x1 and so refreshes every text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Other property ids return false and schedule no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change arriving during this pass
            // marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsatec.android.swipe.nurseing.entity.leader.WorkOrderData workOrderData = mWorkOrderData;
        java.lang.String workOrderDataUnCareCountShow = null;
        java.lang.String healthCareTitleText = null;
        android.content.res.Resources mboundView5Resources = null;
        java.lang.String workOrderDataYwDoneCountShow = null;
        java.lang.String workOrderDataYwUnDoCountShow = null;
        java.lang.String workOrderDataHealthCareTitle = null;
        java.lang.String workOrderDataCaredCountShow = null;

        // 0xfd is every bit except the handler's 0x2, so a pass caused only by a handler change
        // skips all getter calls.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Example: a notice for property 60 leaves dirtyFlags at 0x10. 0x10 & 0x91 is nonzero,
            // while 0x10 & 0xa1, 0xc1, 0x85 and 0x89 are all zero, so only unCareCountShow is read
            // and only mboundView9 is rewritten.
            if ((dirtyFlags & 0x91L) != 0) {

                    // With no data object each getter is skipped and its text stays null when
                    // written below.
                    if (workOrderData != null) {
                        // read workOrderData.unCareCountShow
                        workOrderDataUnCareCountShow = workOrderData.getUnCareCountShow();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (workOrderData != null) {
                        // read workOrderData.ywDoneCountShow
                        workOrderDataYwDoneCountShow = workOrderData.getYwDoneCountShow();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (workOrderData != null) {
                        // read workOrderData.ywUnDoCountShow
                        workOrderDataYwUnDoCountShow = workOrderData.getYwUnDoCountShow();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {


                    if (workOrderData != null) {
                        // read workOrderData.healthCareTitle
                        workOrderDataHealthCareTitle = workOrderData.getHealthCareTitle();
                    }


                    // The prefix string is read from the target view's resources, so it follows
                    // that view's configuration.
                    mboundView5Resources = this.mboundView5.getResources();
                    // The prefix is built even when data is null; the title then stays null, and
                    // Java string concatenation appends the text null.
                    healthCareTitleText = mboundView5Resources.getString(R.string.wr_workorder_healthwarm_detail)
                        + workOrderDataHealthCareTitle;
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (workOrderData != null) {
                        // read workOrderData.caredCountShow
                        workOrderDataCaredCountShow = workOrderData.getCaredCountShow();
                    }
            }
        }
        // Listeners are attached only on a full invalidation; the listener objects never change,
        // so later passes leave them alone.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mySpinner.setOnClickListener(mCallback5);
            this.spDataRange.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView10.setOnClickListener(mCallback1);
            this.mboundView15.setOnClickListener(mCallback6);
            this.mboundView6.setOnClickListener(mCallback4);
        }
        // Each text write uses the same mask as its read above, so a text is written only in a
        // pass that read its value.
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, workOrderDataYwDoneCountShow);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, workOrderDataYwUnDoCountShow);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, healthCareTitleText);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, workOrderDataCaredCountShow);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, workOrderDataUnCareCountShow);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackId, android.view.View arg0) {
        // Routing depends on the callback id given at construction, not on the view tapped: id 1
        // comes from mboundView1, 2 from spDataRange, 3 from mboundView6, 4 from mboundView10, 5
        // from mySpinner and 6 from mboundView15.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultWorkOrderFragment.ClickHandler handler = mHandler;


                // mHandler is copied to a local once so the null check and the call see the same
                // object; a null handler drops the tap.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.openUnHealthList();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultWorkOrderFragment.ClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // spDataRange passes 0 here; mySpinner reaches the same method with 1 in case
                    // 5, and that argument is the only difference between them.
                    handler.showDateRangePicker(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultWorkOrderFragment.ClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // Reached from mboundView6 through mCallback4.
                    handler.openUndoDetail();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler
                com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultWorkOrderFragment.ClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // Reached from mboundView10 through mCallback1.
                    handler.openDoneDetail();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler
                com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultWorkOrderFragment.ClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.showDateRangePicker(1);
                }
                break;
            }
            // Same call as case 1, so taps on mboundView15 and mboundView1 lead to the same
            // handler method.
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultWorkOrderFragment.ClickHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.openUnHealthList();
                }
                break;
            }
        }
    }
}
