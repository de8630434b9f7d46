/*
 * Turns a toggle of checkBox into an onBedCheckChanged call on the bound ChartSelectionHandler.
 * executeBindings attaches one listener to checkBox, and onCheckedChanged, the callback this class
 * gives that listener, reads the current handler, index and name text at the moment of the toggle.
 * Because those values are read then, the setters only set dirty bits and request a rebind. Dirty
 * bits live in one long under the object's lock: 0x1 handler, 0x2 index, 0x4 full invalidation,
 * and only 0x4 leads to view work.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.swipe.nurseing.R;

import app.click.CompoundCheckListener;

public class LeaderAdapterOrgWithBedBindingImpl extends LeaderAdapterOrgWithBedBinding implements CompoundCheckListener.CompoundCheckCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot table handed to mapBindings so views without binding expressions still get a
        // fixed array index.
        sViewsWithIds.put(R.id.checkBox, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.value_text, 4);
        sViewsWithIds.put(R.id.status_text, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;

    public LeaderAdapterOrgWithBedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LeaderAdapterOrgWithBedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new CompoundCheckListener(this, 1);
        // The listener is built just above, before this call, so the 0x4 bit set here makes the
        // first pass attach it to checkBox.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces the initial all-ones value with only the
                // invalidate bit.
                mDirtyFlags = 0x4L;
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
        // Ids 29 and 32 match what the handler and index setters notify; other ids return false
        // with no change.
        if (29 == variableId) {
            setResultCallback((com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultBase2Fragment.ChartSelectionHandler) variable);
        }
        else if (32 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultCallback(@Nullable com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultBase2Fragment.ChartSelectionHandler ResultCallback) {
        this.mResultCallback = ResultCallback;
        synchronized(this) {
            // No view depends on the handler, so this bit causes no view work; onCheckedChanged
            // reads mResultCallback directly, so a new handler applies to the next toggle.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a setter racing this pass leaves its bit for
            // the next one.
            mDirtyFlags = 0;
        }
        // For example, a pass after setIndex alone sees 0x2, fails this test and changes nothing.
        if ((dirtyFlags & 0x4L) != 0) {

            // A null InverseBindingListener means no two-way binding of the checked state;
            // mCallback6 alone hears toggles.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback6, (androidx.databinding.InverseBindingListener)null);
        }
    }
        // callback impls
        @Override public final void onCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
            // resultCallback != null
            boolean resultCallbackJavaLangObjectNull = false;
            // resultCallback
            com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultBase2Fragment.ChartSelectionHandler resultCallback = mResultCallback;
            // nameText
            android.widget.TextView nameText = null;
            // index
            java.lang.Integer index = mIndex;
            // nameText.getText()
            java.lang.CharSequence nameTextGetText = null;
            // nameText != null
            boolean nameTextJavaLangObjectNull = false;
            // nameText.getText() != null
            boolean nameTextGetTextJavaLangObjectNull = false;
            // nameText.getText().toString()
            java.lang.String nameTextGetTextToString = null;


            // Without a handler the toggle is dropped, including toggles made before
            // setResultCallback runs.
            resultCallbackJavaLangObjectNull = (resultCallback) != (null);
            if (resultCallbackJavaLangObjectNull) {




                // sourceId and the CompoundButton argument go unused; only the new checked state
                // and nameText's contents reach the handler.
                nameText = this.nameText;

                nameTextJavaLangObjectNull = (nameText) != (null);
                if (nameTextJavaLangObjectNull) {


                    nameTextGetText = nameText.getText();

                    nameTextGetTextJavaLangObjectNull = (nameTextGetText) != (null);
                    // A null text also drops the event, while empty text passes through as an
                    // empty string.
                    if (nameTextGetTextJavaLangObjectNull) {


                        nameTextGetText = nameText.getText();

                        nameTextGetTextToString = nameTextGetText.toString();

                        // Example: checking the box with index 3 and name text "Bed 2" calls
                        // onBedCheckChanged(3, true, "Bed 2").
                        resultCallback.onBedCheckChanged(index, callbackArg_1, nameTextGetTextToString);
                    }
                }
            }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultCallback
        flag 1 (0x2L): index
        flag 2 (0x4L): null
    flag mapping end*/
}
