/*
 * Keeps a multi-choice checkbox in step with a shared MapObservable in both directions.
 * executeBindings asks the map whether the option named by groupName and value is selected and
 * sets the box to match; a user toggle calls setMultiCheckedValue with the same key and value. The
 * MapObservable is registered in observable slot 0, so a change of its map re-runs the binding.
 * Dirty bits are 0x1 mapObservable, 0x2 groupName, 0x4 value and 0x8 full invalidate.
 */
package com.belririo.developer.module_question.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belririo.developer.module_question.entity.question.MapObservable;

import binding.DataBindingIds;

import app.click.CompoundCheckListener;

public class MqMyCheckboxBindingImpl extends MqMyCheckboxBinding implements CompoundCheckListener.CompoundCheckCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No ids and no includes: the CheckBox is the root and the only view.
        sViewsWithIds = null;
    }
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback19;
    // variable values
    private long mDirtyFlags = -1L;

    public MqMyCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the CheckBox at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MqMyCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observable slot used by setMapObservable.
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[0]
        );
        this.checkBox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new CompoundCheckListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit that attaches the check listener, so this must run once before
            // the first bind.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (DataBindingIds.value == variableId) {
            setValue((String) variable);
        } else if (DataBindingIds.mapObservable == variableId) {
            setMapObservable((MapObservable) variable);
        } else if (DataBindingIds.key == variableId) {
            // The group name arrives under the id key and is stored in groupName.
            setGroupName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setValue(@Nullable String Value) {
        this.value = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.value);
        super.requestRebind();
    }

    @Override
    public void setMapObservable(@Nullable MapObservable MapObservable) {
        // Moves the change subscription from the previous map object to this one, or drops it for
        // null, so a replaced map no longer triggers rebinds.
        updateRegistration(0, MapObservable);
        this.mapObservable = MapObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.mapObservable);
        super.requestRebind();
    }

    @Override
    public void setGroupName(@Nullable String GroupName) {
        this.groupName = GroupName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.key);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; any other id falls through to false.
                return onChangeMapObservable((MapObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapObservable(MapObservable MapObservable, int fieldId) {
        // A map change, or a change of all its properties, triggers a rebind; other property
        // changes on mapObservable are ignored.
        if (fieldId == DataBindingIds.map || fieldId == DataBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so one pass works on a single consistent set of values.
        java.lang.String key = groupName;
        java.lang.String value = this.value;
        com.belririo.developer.module_question.entity.question.MapObservable mapObservable = this.mapObservable;
        boolean mapObservableGetCheckedWithoutEdit = false;
        // 0xf covers every bit, so any change recomputes the checked state; with a null
        // mapObservable the result stays false and the box is shown unchecked.
        if ((dirtyFlags & 0xfL) != 0) {

            if(mapObservable != null) {
                // read mapObservable.getCheckedWithoutEdit(key, value)
                mapObservableGetCheckedWithoutEdit = mapObservable.getCheckedWithoutEdit(key, value);
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, mapObservableGetCheckedWithoutEdit);
        }
        // Example: after setValue alone the flags are 0x4; 0x4 & 0xf is nonzero, so setChecked
        // runs, while 0x4 & 0x8 is 0, so the listener is not set again.
        if ((dirtyFlags & 0x8L) != 0) {
            // The inverse listener is null, so no two-way binding exists; toggles reach the map
            // only through mCallback19 and onCheckedChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback19, (androidx.databinding.InverseBindingListener)null);
        }
    }

    @Override
    public final void onCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // key
        java.lang.String key = groupName;
        // value
        java.lang.String value = this.value;
        // mapObservable
        com.belririo.developer.module_question.entity.question.MapObservable mapObservable = this.mapObservable;
        // mapObservable != null
        boolean mapObservableJavaLangObjectNull = false;

        mapObservableJavaLangObjectNull = (mapObservable) != (null);
        // Without a mapObservable the toggle is dropped and nothing records it.
        if (mapObservableJavaLangObjectNull) {
            // callbackArg_1 is the new checked state of the box, passed along with this option's
            // key and value.
            mapObservable.setMultiCheckedValue(key, value, callbackArg_1);
        }
    }
}
