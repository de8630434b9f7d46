/*
 * Binds a layout to a LifeCheckData object and a SelectPeopleHandler. The TextViews in slots 1, 3
 * and 4 show the data's title, doneNumShow and unDoNumShow, and a click on the TextView in slot 2
 * calls the handler's openSelectPeople. setData registers the object as observable slot 0, so
 * property notifications reach onChangeData. That method sets dirty bits, which executeBindings
 * tests to decide which getters to call and which texts to write. Bit 0x10 marks the setup pass
 * that attaches the click listener and is in every mask, so invalidateAll refreshes everything.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dalsatec.android.swipe.nurseing.R;

public class FragementWorkresultLifecheckBindingImpl extends FragementWorkresultLifecheckBinding implements app.click.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 12 hold views that only need references. Slots 0 to 4 come from binding tags,
        // so mapBindings gets 13 slots.
        sViewsWithIds.put(R.id.pv, 5);
        sViewsWithIds.put(R.id.rl1, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.tv_done, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.tv_undo, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.ccv, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragementWorkresultLifecheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragementWorkresultLifecheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The pie chart in slot 5 and the column chart in slot 12 are only handed to the
        // superclass; this class never writes to them.
        super(bindingComponent, root, 1
            , (com.dalsatec.android.swipe.nurseing.view.chartview.MyColumnChartView) bindings[12]
            , (com.dalsatec.android.swipe.nurseing.view.chartview.MyPieChartView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new app.click.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the setup bit 0x10 alone.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false so the caller knows this layout has no such variable.
        if (29 == variableId) {
            setHandler((com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultLifeCheckFragment.SelectPeopleHandler) variable);
        }
        else if (15 == variableId) {
            setData((com.dalsatec.android.swipe.nurseing.entity.leader.LifeCheckData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultLifeCheckFragment.SelectPeopleHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 appears in no executeBindings mask. onClick reads mHandler when the click
            // happens, so no view update is needed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.dalsatec.android.swipe.nurseing.entity.leader.LifeCheckData Data) {
        // Observation moves from the previous object to the new one before it is stored, so the
        // new object's property changes arrive as localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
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
                return onChangeData((com.dalsatec.android.swipe.nurseing.entity.leader.LifeCheckData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.dalsatec.android.swipe.nurseing.entity.leader.LifeCheckData Data, int fieldId) {
        // Field id 0 is the all-properties id and dirties the whole object. Ids 20 and 61 set 0x4
        // and 0x8, the bits that masks 0x15 and 0x19 test for doneNumShow and unDoNumShow. Any
        // other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        java.lang.String dataTitle = null;
        java.lang.String dataDoneNumShow = null;
        com.dalsatec.android.swipe.nurseing.entity.leader.LifeCheckData data = mData;
        java.lang.String dataUnDoNumShow = null;

        // Mask 0x1d covers 0x10, 0x8, 0x4 and 0x1 but not 0x2, so a change to the handler alone
        // calls no getters.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Mask 0x11 has no per-property bit. The title text therefore updates only on the
            // setup pass, on setData or on an all-properties notification. A notification for any
            // other single field id does not refresh it.
            if (((dirtyFlags & 0x11L) != 0)) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {

                    if (data != null) {
                        // read data.doneNumShow
                        dataDoneNumShow = data.getDoneNumShow();
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (data != null) {
                        // read data.unDoNumShow
                        dataUnDoNumShow = data.getUnDoNumShow();
                    }
            }
        }
        // Each text uses the same mask as its getter, so a value not fetched in this pass is never
        // written. With null data, all three texts are set to null.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The click listener is attached only on the setup pass, and the listener object
            // itself never changes.
            this.mboundView2.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataDoneNumShow);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataUnDoNumShow);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull;
        // handler
        com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultLifeCheckFragment.SelectPeopleHandler handler = mHandler;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            // If no handler is set, the click is ignored. sourceId is unused because only
            // mCallback7 is created with this object.
            handler.openSelectPeople();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): handler
        flag 2 (0x4L): data.doneNumShow
        flag 3 (0x8L): data.unDoNumShow
        flag 4 (0x10L): null
    flag mapping end*/
}
