/*
 * Concrete binding for the apnea detection list layout. The constructor maps the inflated tree
 * into seven slots, passes five views to the base class, binds the included layout if it is
 * present, and schedules a first rebind. Dirty flags track pending work: bit 0x1 marks a new
 * listener and bit 0x2 marks a full invalidation. executeBindings attaches the click callback only
 * when bit 0x2 is set. A button click goes through mCallback29 to onClick, which calls the current
 * listener's startIfAllowed.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.swipe.nurseing.R;

public class ActivityApneadetectionlistBindingImpl extends ActivityApneadetectionlistBinding implements app.click.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these three views are found by id, at slots 4, 5 and 6; mapBindings fills slots 0
        // to 3 from the layout itself, giving the seven slots requested below.
        sViewsWithIds.put(R.id.rl_add, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.dalsatec.android.swipe.nurseing.databinding.IncludeNoneBinding mboundView3;

    public ActivityApneadetectionlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityApneadetectionlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: button is slot 2, rlAdd 4,
        // topLayout 1, list 6 and refresh layout 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.button.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object includeRoot = bindings[3];
        // The included layout's binding is created only when slot 3 holds a view; otherwise the
        // field stays null.
        this.mboundView3 = includeRoot != null ? com.dalsatec.android.swipe.nurseing.databinding.IncludeNoneBinding.bind((View) includeRoot) : null;
        this.topLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new app.click.ClickListener(this, 1);
        // invalidate target and listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces any pending 0x1, so the next executeBindings pass sets the
            // click listener on the button again.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the id of the listener variable
        if (45 == variableId) {
            setListener((com.dalsatec.android.swipe.nurseing.ui.manage.servicemodule.apneadetection.ApneaDetectionListActivtiy.ClickHandler) variable);
        }
        else {
            // Any other variable id is reported back as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dalsatec.android.swipe.nurseing.ui.manage.servicemodule.apneadetection.ApneaDetectionListActivtiy.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only the listener bit is set, which does not reattach the click listener. onClick
            // reads mListener at click time, so the existing callback already reaches the new
            // handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means any change made while bindings
            // run is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback29);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback29;
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dalsatec.android.swipe.nurseing.ui.manage.servicemodule.apneadetection.ApneaDetectionListActivtiy.ClickHandler listener = mListener;
        boolean listenerJavaLangObjectNull = false;



        // A null handler turns the click into a no-op instead of a NullPointerException.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.startIfAllowed();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
