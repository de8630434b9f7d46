/*
 * Concrete binding for the user search layout that wires one click. The constructor maps the view
 * tree, binds an optional included layout, and creates a ClickListener that is given this object
 * as its callback together with the id 1, then marks the layout dirty. The first executeBindings
 * sees flag 0x2 and attaches that listener to the empty text. Setting the search callback sets
 * flag 0x1, which requests a rebind but changes no view. A click on the empty text reads the
 * current callback and calls close on it when one is set.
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
import com.dalsatec.android.swipe.nurseing.ui.manage.servicemodule.UserServiceSearchActivity;

import app.click.ClickListener;

public class ActivitySearchuserBindingImpl extends ActivitySearchuserBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids only fill slots 4 to 8. Slots 0 to 3 hold the root, the empty text, the left panel
        // and the included layout, which are found by tag instead.
        sViewsWithIds.put(R.id.rl_top_module, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.rv_list1, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
    }
    // views
    @Nullable
    private final com.dalsatec.android.swipe.nurseing.databinding.IncludeNoneBinding mboundView3;
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * -1 keeps every bit dirty until invalidateAll narrows it to 0x2. Bit 0x1 tracks the search
     * callback and bit 0x2 the listener setup.
     */
    private long mDirtyFlags = -1;

    public ActivitySearchuserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, three tagged views and five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySearchuserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to parameters by position. For example, bindings[5], mapped from
        // et_search, becomes searchInput, and bindings[1] becomes emptyText.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The include is optional; when slot 3 holds no view, the include binding stays null
        // instead of throwing.
        this.mboundView3 = (bindings[3] != null) ? com.dalsatec.android.swipe.nurseing.databinding.IncludeNoneBinding.bind((android.view.View) bindings[3]) : null;
        // Tags on these views were used only to find them during mapping, so they are cleared once
        // the views are held.
        this.leftPanel.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickListener(this, 1);
        // Sets flag 0x2 so the next executeBindings attaches mCallback6, which has to be assigned
        // before this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 29 is the generated id for the searchCallback variable, the same id passed to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (29 == variableId) {
            setSearchCallback((UserServiceSearchActivity.FinishCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchCallback(@Nullable UserServiceSearchActivity.FinishCallback SearchCallback) {
        this.mSearchCallback = SearchCallback;
        synchronized(this) {
            // Updated under the lock, like every other access to the flags, so it cannot race with
            // executeBindings copying and clearing them.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of property 29 know that the callback changed, before the rebind is
        // requested.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change made during this
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2, set by invalidateAll, attaches the listener. After a callback change the flags
        // are just 0x1, so no view is touched, because onClick reads mSearchCallback when the
        // click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.emptyText.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once into a local, so the null check and the close call act on the
        // same callback even if it is replaced meanwhile.
        UserServiceSearchActivity.FinishCallback searchCallback = mSearchCallback;
        // searchCallback != null
        boolean searchCallbackJavaLangObjectNull = false;

        searchCallbackJavaLangObjectNull = (searchCallback) != (null);
        // When no callback has been set, the click is ignored. sourceId is not checked, since
        // mCallback6 is the only listener created here.
        if (searchCallbackJavaLangObjectNull) {

            searchCallback.close();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): searchCallback
        flag 1 (0x2L): null
    flag mapping end*/
}
