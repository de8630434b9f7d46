/*
 * Binds a layout whose root is a RelativeLayout to one variable, a ChartSelectionHandler, and
 * wires the radio group rgWorkteateaNav so each check change is passed to that handler's
 * switchPage with the checked id. Construction maps the layout's views into a ten-slot array,
 * hands the named ones to the superclass, creates the radio listener and calls invalidateAll,
 * which sets the only bit executeBindings acts on. Dirty bits in mDirtyFlags, guarded by this
 * object's lock, connect the setter to executeBindings. The handler itself is read in
 * onCheckedChanged when a check happens, not while binding.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dalsatec.android.swipe.nurseing.R;

public class FragementWorkresultBase2BindingImpl extends FragementWorkresultBase2Binding implements app.click.RadioGroupCheckListener.RadioGroupCheckCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These are fixed slots in the bindings array for views that have ids but no bound
        // expressions. Slots 0 and 1 are filled from the root's and the radio group's binding
        // tags, so mapBindings gets 10 slots, one more than the highest slot, 9.
        sViewsWithIds.put(R.id.scale_pv, 2);
        sViewsWithIds.put(R.id.ll_select_org, 3);
        sViewsWithIds.put(R.id.smartbed_pv, 4);
        sViewsWithIds.put(R.id.ll_select_org_smartbed, 5);
        sViewsWithIds.put(R.id.rb_3_m, 6);
        sViewsWithIds.put(R.id.rb_1_year, 7);
        sViewsWithIds.put(R.id.rb_3_year, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback2;

    public FragementWorkresultBase2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragementWorkresultBase2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is registered, so onFieldChange has
        // no work and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[1]
            , (com.dalsatec.android.swipe.nurseing.view.chartview.MyPieChartView) bindings[2]
            , (com.dalsatec.android.swipe.nurseing.view.chartview.MyPieChartView) bindings[4]
            , (com.dalsatec.android.swipe.nurseing.view.FixedAutoHeightViewPager) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // mapBindings found these views by their binding tags; setting the tags back to null
        // leaves them free for app code.
        this.mboundView0.setTag(null);
        this.rgWorkteateaNav.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.click.RadioGroupCheckListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones field initializer with only
                // bit 0x2.
                mDirtyFlags = 0x2L;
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
        if (29 == variableId) {
            setListener((com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultBase2Fragment.ChartSelectionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultBase2Fragment.ChartSelectionHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x1, so a new listener needs no view update;
            // onCheckedChanged reads mListener at the moment of the check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a setter running during binding
            // sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgWorkteateaNav, mCallback2, (androidx.databinding.InverseBindingListener)null);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onCheckedChanged(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // listener
        com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultBase2Fragment.ChartSelectionHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // callbackArg_1 is the checked id supplied by the RadioGroup. If no listener is set,
            // the change is dropped. sourceId is ignored because only mCallback2 is created with
            // this object.
            listener.switchPage(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
