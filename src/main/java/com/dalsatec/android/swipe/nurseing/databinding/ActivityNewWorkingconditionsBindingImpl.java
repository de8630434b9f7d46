/*
 * Binds an Organization and a refresh handler to the working-conditions screen, with two-way
 * binding on the name label. Setters record which inputs changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and touches only the
 * views they cover. The Organization is registered as an observable at local field 0, so its own
 * change events also set bits through onChangeOrganization. Clicks on the content area and on the
 * image both reach the handler's onRefresh through onClick, while edits to the name label flow
 * back into the Organization through an inverse listener.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.click.ClickListener;
import com.dalsatec.android.swipe.nurseing.R;

public class ActivityNewWorkingconditionsBindingImpl extends ActivityNewWorkingconditionsBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed at these slots of the
        // six-entry bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityNewWorkingconditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewWorkingconditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the observable Organization; slots 1, 4, 2 and 5 feed
        // the base-class view fields in constructor order.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.dalsatec.android.swipe.nurseing.view.FixedViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags used to locate the bound views are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.contentLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 1);
        // Schedules the first binding pass, which attaches the listeners; any later invalidateAll
        // attaches them again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so the initial all-ones value is replaced by
                // flag 3 alone. Because 0x8 lies inside the 0xd mask, the name text is still set
                // on that pass.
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
        // An unknown id returns false, which lets the caller tell that the variable does not
        // belong to this layout.
        if (29 == variableId) {
            setHandler((com.dalsatec.android.swipe.nurseing.ui.manage.newleader.NewWorkingConditionsActivity.OrgRefreshHandler) variable);
        }
        else if (46 == variableId) {
            setOrganization((com.dalsatec.android.swipe.nurseing.entity.leader.Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.dalsatec.android.swipe.nurseing.ui.manage.newleader.NewWorkingConditionsActivity.OrgRefreshHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // executeBindings never tests flag 0x2. onClick reads this.handler at click time, so a
            // new handler takes effect without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setOrganization(@Nullable com.dalsatec.android.swipe.nurseing.entity.leader.Organization Organization) {
        // Moves the observation at local field 0 to the new Organization, so change events from it
        // reach onFieldChange.
        updateRegistration(0, Organization);
        this.organization = Organization;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrganization((com.dalsatec.android.swipe.nurseing.entity.leader.Organization) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrganization(com.dalsatec.android.swipe.nurseing.entity.leader.Organization Organization, int fieldId) {
        // Field id 0 signals a change of the whole object and is treated like a new Organization,
        // while 41 marks only flag 0x4, the name. Any other id returns false, meaning no rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 41) {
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
        // Snapshotting and clearing under the lock keeps any flags set while binding runs for the
        // next pass, so they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String organizationName = null;
        com.dalsatec.android.swipe.nurseing.entity.leader.Organization organization = this.organization;

        // The 0xd mask covers the organization, its name and the setup flag. Example: a name
        // change gives dirty 0x4, and 0x4 & 0xd = 0x4, so the name is read again. A handler change
        // gives 0x2 & 0xd = 0, so nothing runs.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null Organization leaves organizationName null, and the label is then set with
                // null.
                if (organization != null) {
                    // read organization.name
                    organizationName = organization.getName();
                }
        }
        // Only a pass carrying flag 0x8 attaches the click listeners and the text watcher, so they
        // are not rebuilt on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback4);
            this.contentLayout.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameView, null, null, null, nameViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, organizationName);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        com.dalsatec.android.swipe.nurseing.ui.manage.newleader.NewWorkingConditionsActivity.OrgRefreshHandler handler = this.handler;



        // When no handler is set, clicks from either source are ignored.
        switch(sourceId) {
            // handler OrgRefreshHandler
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onRefresh();
                }
                break;
            }
            // handler OrgRefreshHandler
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onRefresh();
                }
                break;
            }
        }
    }

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the label's text changes and writes the text back into the current
        // Organization; the edit is dropped when no Organization is bound.
        @Override
        public void onChange() {
            // Inverse of organization.name
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameView);
            // localize variables for thread safety
            // organization
            com.dalsatec.android.swipe.nurseing.entity.leader.Organization organization = ActivityNewWorkingconditionsBindingImpl.this.organization;
            // organization != null
            boolean organizationJavaLangObjectNull = false;



            organizationJavaLangObjectNull = (organization) != (null);
            if (organizationJavaLangObjectNull) {




                organization.setName(text);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organization
        flag 1 (0x2L): handler
        flag 2 (0x4L): organization.name
        flag 3 (0x8L): null
    flag mapping end*/
}
