/*
 * Binds one CheckBox to a MapObservable, a hint and a label, in both directions. Setters store a
 * value, set a dirty bit and request a rebind. executeBindings takes and clears the bits, asks
 * getCheckedWithoutEdit(hint, label) whether the box is checked, and installs the change listener
 * only when the 0x8 bit is set, which invalidateAll does. A toggle by the user reaches
 * onCheckedChanged, which writes the new state back through setMultiCheckedValue. Change reports
 * from the registered observable set the same bit as setMapObservable, so they also re-run the
 * check.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable;

import app.click.CompoundCheckListener;

public class MyCheckboxBindingImpl extends MyCheckboxBinding implements CompoundCheckListener.CompoundCheckCallback {

    /**
     * No include or id tables are passed, so mapBindings returns only the root check box at index
     * 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback2;

    public MyCheckboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludedLayouts, sViewsWithIds));
    }
    /**
     * Clears the check box tag, tags the root with this binding, then builds the listener with
     * this binding as callback and source id 1.
     */
    private MyCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CheckBox) bindings[0]
            );
        this.checkBox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new CompoundCheckListener(this, 1);
        // mCallback2 is final and set before invalidateAll, so the bind that installs the listener
        // finds it assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation is the single 0x8 bit. It falls inside the 0xf mask, so the
                // check is refreshed, and it also passes the 0x8 test, so the listener is
                // installed.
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

    /**
     * Routes ids to setters: 6 to hint, 38 to the map observable and 50 to label. Any other id
     * returns false and changes nothing, and a value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setHint((String) variable);
        }
        else if (38 == variableId) {
            setMapObservable((MapObservable) variable);
        }
        else if (50 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, ORs in its own bit under the lock (hint 0x4, label 0x2,
     * observable 0x1), notifies that property id and asks for a rebind.
     */
    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setMapObservable(@Nullable MapObservable MapObservable) {
        // Moves change tracking in local slot 0 to the new object. Passing null drops the old
        // registration, so later change reports from the old object no longer arrive.
        updateRegistration(0, MapObservable);
        this.mMapObservable = MapObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMapObservable((MapObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapObservable(MapObservable MapObservable, int fieldId) {
        // Field id 0, the all-properties change, marks the observable dirty. Other field ids
        // return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter running during this pass
        // leaves fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = mLabel;
        boolean mapObservableGetCheckedWithoutEditMboundView0 = false;
        MapObservable mapObservable = mMapObservable;
        String hint = mHint;

        // 0xf covers all four bits, and a null observable leaves the box unchecked. Example: after
        // setLabel alone the bits are 0x2, so the check is refreshed but the 0x8 listener block is
        // skipped.
        if ((dirtyFlags & 0xfL) != 0) {
                if (mapObservable != null) {
                    // read mapObservable.getCheckedWithoutEdit(hint, label)
                    mapObservableGetCheckedWithoutEditMboundView0 = mapObservable.getCheckedWithoutEdit(hint, label);
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, mapObservableGetCheckedWithoutEditMboundView0);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // A null inverse listener means changes from the box reach the model only through
            // mCallback2, not through two-way binding.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback2, (InverseBindingListener)null);
        }
    }
    // callback listeners
    @Override
    public final void onCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // mMapObservable != null
        boolean mMapObservableJavaLangObjectNull = false;
        // mLabel
        String label = mLabel;
        // Called through mCallback2 when the box toggles, and sourceId is not consulted. The
        // fields are read at call time, so the latest hint and label are used, and callbackArg_1
        // is the new checked state.
        boolean setCheckedWithEdit = callbackArg_1;
        // mMapObservable
        MapObservable mapObservable = mMapObservable;
        // mHint
        String hint = mHint;

        mMapObservableJavaLangObjectNull = (mapObservable) != (null);
        // With no observable the toggle changes only the widget and nothing is written back.
        if (mMapObservableJavaLangObjectNull) {
            mapObservable.setMultiCheckedValue(hint, label, setCheckedWithEdit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mapObservable
        flag 1 (0x2L): label
        flag 2 (0x4L): hint
        flag 3 (0x8L): null
    flag mapping end*/
}
