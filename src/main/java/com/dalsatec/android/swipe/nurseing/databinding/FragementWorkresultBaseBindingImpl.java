/*
 * Binds a layout to a BaseShowData object and a PeriodSwitchHandler. Nine TextViews show the
 * data's userAmount, reportAmount, bedAmount, userate, date, beforeNum, afterNum, inNum and offNum
 * strings, and the radio group rgWorkBase1Nav forwards each checked id to the handler's
 * onPeriodChecked. setData registers the object as observable slot 0, so its property
 * notifications reach onFieldChange and onChangeData, which set one dirty bit per property in
 * mDirtyFlags. executeBindings then calls only the getters whose bits are set and updates only the
 * matching TextViews. Bit 0x800 marks the one-time setup pass and is part of every mask, so
 * invalidateAll forces a full pass.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dalsatec.android.swipe.nurseing.R;

public class FragementWorkresultBaseBindingImpl extends FragementWorkresultBaseBinding implements app.click.RadioGroupCheckListener.RadioGroupCheckCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 to 35 hold views that only need references. Slots 0 to 10 come from binding
        // tags, which gives 36 slots for mapBindings.
        sViewsWithIds.put(R.id.ll1, 11);
        sViewsWithIds.put(R.id.iv1, 12);
        sViewsWithIds.put(R.id.tv1, 13);
        sViewsWithIds.put(R.id.iv2, 14);
        sViewsWithIds.put(R.id.tv2, 15);
        sViewsWithIds.put(R.id.ll2, 16);
        sViewsWithIds.put(R.id.iv3, 17);
        sViewsWithIds.put(R.id.tv3, 18);
        sViewsWithIds.put(R.id.iv4, 19);
        sViewsWithIds.put(R.id.tv4, 20);
        sViewsWithIds.put(R.id.rb_week, 21);
        sViewsWithIds.put(R.id.rb_month, 22);
        sViewsWithIds.put(R.id.tv_title, 23);
        sViewsWithIds.put(R.id.ll3, 24);
        sViewsWithIds.put(R.id.iv5, 25);
        sViewsWithIds.put(R.id.tv5, 26);
        sViewsWithIds.put(R.id.iv6, 27);
        sViewsWithIds.put(R.id.tv6, 28);
        sViewsWithIds.put(R.id.ll4, 29);
        sViewsWithIds.put(R.id.iv7, 30);
        sViewsWithIds.put(R.id.tv7, 31);
        sViewsWithIds.put(R.id.iv8, 32);
        sViewsWithIds.put(R.id.tv8, 33);
        sViewsWithIds.put(R.id.tv_title2, 34);
        sViewsWithIds.put(R.id.lcv_6week, 35);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback3;

    public FragementWorkresultBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragementWorkresultBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setData fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (com.dalsatec.android.swipe.nurseing.view.chartview.MyLineChartView) bindings[35]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            );
        // Slots 1 to 4 and 6 to 10 are the TextViews bound to data strings. Slot 5 is the radio
        // group, passed to the superclass as rgWorkBase1Nav.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rgWorkBase1Nav.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new app.click.RadioGroupCheckListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x800 is set, overwriting the all-ones initial value. Because every
                // text mask includes 0x800, this still rebinds all nine texts and the listener.
                mDirtyFlags = 0x800L;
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
        // Unknown ids return false so the caller can tell this layout has no such variable. A null
        // value for a known id is passed on to its setter.
        if (15 == variableId) {
            setData((com.dalsatec.android.swipe.nurseing.entity.leader.BaseShowData) variable);
        }
        else if (29 == variableId) {
            setHandler((com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultBaseFragment.PeriodSwitchHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dalsatec.android.swipe.nurseing.entity.leader.BaseShowData Data) {
        // Registration comes before mData is stored. It stops observing the previous object and
        // starts observing the new one, so later property changes arrive as localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every data mask, so replacing the object refreshes all nine texts.
            // With a null Data, every getter is skipped and each text is set to null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultBaseFragment.PeriodSwitchHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, so a new handler causes no view update;
            // onCheckedChanged reads mHandler when a check happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Returning true tells the superclass to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.dalsatec.android.swipe.nurseing.entity.leader.BaseShowData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.dalsatec.android.swipe.nurseing.entity.leader.BaseShowData Data, int fieldId) {
        // Field id 0 is the data binding library's all-properties id, and it marks the whole
        // object dirty with bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAfterNum = null;
        java.lang.String dataReportAmount = null;
        java.lang.String dataInNum = null;
        java.lang.String dataUserAmount = null;
        com.dalsatec.android.swipe.nurseing.entity.leader.BaseShowData data = mData;
        java.lang.String dataUserate = null;
        java.lang.String dataOffNum = null;
        java.lang.String dataBeforeNum = null;
        java.lang.String dataDate = null;
        java.lang.String dataBedAmount = null;

        // Mask 0xffd covers every bit except 0x2, so a pass caused only by setHandler calls no
        // getters.
        if ((dirtyFlags & 0xffdL) != 0) {


            // Example: 0x821 is 0x800 | 0x20 | 0x1. So userate is read on the setup pass, when
            // data is replaced or fully invalidated, or when only its own property changed (field
            // id 65). A change to date alone (0x40) skips this read.
            if (((dirtyFlags & 0x821L) != 0)) {

                    if (data != null) {
                        // read data.userate
                        dataUserate = data.getUserate();
                    }
            }
            if (((dirtyFlags & 0x809L) != 0)) {

                    if (data != null) {
                        // read data.reportAmount
                        dataReportAmount = data.getReportAmount();
                    }
            }
            if (((dirtyFlags & 0xa01L) != 0)) {

                    if (data != null) {
                        // read data.inNum
                        dataInNum = data.getInNum();
                    }
            }
            if (((dirtyFlags & 0x805L) != 0)) {

                    if (data != null) {
                        // read data.userAmount
                        dataUserAmount = data.getUserAmount();
                    }
            }
            if (((dirtyFlags & 0x811L) != 0)) {

                    if (data != null) {
                        // read data.bedAmount
                        dataBedAmount = data.getBedAmount();
                    }
            }
            if (((dirtyFlags & 0x841L) != 0)) {

                    if (data != null) {
                        // read data.date
                        dataDate = data.getDate();
                    }
            }
            if (((dirtyFlags & 0x901L) != 0)) {

                    if (data != null) {
                        // read data.afterNum
                        dataAfterNum = data.getAfterNum();
                    }
            }
            if (((dirtyFlags & 0xc01L) != 0)) {

                    if (data != null) {
                        // read data.offNum
                        dataOffNum = data.getOffNum();
                    }
            }
            if (((dirtyFlags & 0x881L) != 0)) {

                    if (data != null) {
                        // read data.beforeNum
                        dataBeforeNum = data.getBeforeNum();
                    }
            }
        }
        // Each text write uses the same mask as its getter above. A view is written only when its
        // value was fetched in this pass; otherwise its local would still be null and would blank
        // the view.
        if ((dirtyFlags & 0x805L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataUserAmount);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataOffNum);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataReportAmount);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataBedAmount);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataUserate);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataDate);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataBeforeNum);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataAfterNum);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataInNum);
        }
        // Only the setup bit attaches the listener, so it is installed once. The listener reads
        // mHandler when a check happens.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgWorkBase1Nav, mCallback3, (androidx.databinding.InverseBindingListener)null);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onCheckedChanged(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // handler
        com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultBaseFragment.PeriodSwitchHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            // callbackArg_1 is the checked id from the RadioGroup. If no handler is set, the
            // change is ignored. sourceId is unused because only mCallback3 is created with this
            // object.
            handler.onPeriodChecked(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): handler
        flag 2 (0x4L): data.userAmount
        flag 3 (0x8L): data.reportAmount
        flag 4 (0x10L): data.bedAmount
        flag 5 (0x20L): data.userate
        flag 6 (0x40L): data.date
        flag 7 (0x80L): data.beforeNum
        flag 8 (0x100L): data.afterNum
        flag 9 (0x200L): data.inNum
        flag 10 (0x400L): data.offNum
        flag 11 (0x800L): null
    flag mapping end*/
}
