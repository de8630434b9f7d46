/*
 * Syncs a checkbox-with-text option against a shared MapObservable. executeBindings asks the map
 * for the stored text and for the checked state under key and value, handing it the edit view too,
 * then sets both views; a user toggle calls setMultiCheckedValueWithInput with the same key and
 * value, the new state and the edit view. Two observable slots exist: 0 for a
 * CheckBoxInputObservable and 1 for the MapObservable. Dirty bits are 0x1 checkBoxInput's
 * observable property, 0x2 mapObservable, 0x4 key, 0x8 value and 0x10 full invalidate.
 */
package com.belririo.developer.module_question.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belririo.developer.module_question.entity.question.CheckBoxInputObservable;
import com.belririo.developer.module_question.entity.question.MapObservable;

import binding.DataBindingIds;

import app.click.CompoundCheckListener;

public class MqQuestionCheckboxInputLayoutBindingImpl extends MqQuestionCheckboxInputLayoutBinding implements CompoundCheckListener.CompoundCheckCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    // variable values
    private long mDirtyFlags = -1L;

    public MqQuestionCheckboxInputLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the RelativeLayout root at 0, the CheckBox at 1 and the edit field at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MqQuestionCheckboxInputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.CheckBox) bindings[1]
                , (com.belririo.developer.view.editetext.LimitLengthEditext) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
        );
        this.checkBox.setTag(null);
        this.inputEdit.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new CompoundCheckListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the only bit that attaches the check listener in executeBindings.
            mDirtyFlags = 0x10L;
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
        // The question key arrives under the id key.
        if (DataBindingIds.key == variableId) {
            setKey((String) variable);
        } else if (DataBindingIds.value == variableId) {
            setValue((String) variable);
        } else if (DataBindingIds.checkBoxInput == variableId) {
            setCheckBoxInput((CheckBoxInputObservable) variable);
        } else if (DataBindingIds.mapObservable == variableId) {
            setMapObservable((MapObservable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setValue(@Nullable String Value) {
        this.value = Value;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(DataBindingIds.value);
        super.requestRebind();
    }

    @Override
    public void setCheckBoxInput(@Nullable CheckBoxInputObservable CheckBoxInput) {
        this.checkBoxInput = CheckBoxInput;
    }

    @Override
    public void setMapObservable(@Nullable MapObservable MapObservable) {
        // Uses slot 1; slot 0 is reserved for the CheckBoxInputObservable.
        updateRegistration(1, MapObservable);
        this.mapObservable = MapObservable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.mapObservable);
        super.requestRebind();
    }

    @Override
    public void setKey(@Nullable String Key) {
        this.key = Key;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.key);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCheckBoxInput((CheckBoxInputObservable) object, fieldId);
            case 1 :
                return onChangeMapObservable((MapObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckBoxInput(CheckBoxInputObservable CheckBoxInput, int fieldId) {
        // Only the property with id observable sets bit 0x1; any other property returns false.
        if (fieldId == DataBindingIds.observable) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapObservable(MapObservable MapObservable, int fieldId) {
        // A map change, or a change of all its properties, raises the same bit as replacing the
        // object.
        if (fieldId == DataBindingIds.map || fieldId == DataBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        java.lang.String key = this.key;
        java.lang.String value = this.value;
        com.belririo.developer.module_question.entity.question.MapObservable mapObservable = this.mapObservable;
        boolean mapObservableGetChecked = false;
        java.lang.String mapObservableGetCheckedInput = null;
        // With a null mapObservable the box ends unchecked and the text is set to null.
        if ((dirtyFlags & 0x1eL) != 0) {

                // getChecked also receives the edit view itself, not just key and value.
                if(mapObservable != null) {
                    // read mapObservable.getCheckedInput(key, value)
                    mapObservableGetCheckedInput = mapObservable.getCheckedInput(key, value);
                    // read mapObservable.getChecked(key, value, inputEdit)
                    mapObservableGetChecked = mapObservable.getChecked(key, value,inputEdit);
                }
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // The check is set before the text, both from values read in this same pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, mapObservableGetChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, mapObservableGetCheckedInput);
        }
        // Example: a new value sets 0x8; 0x8 & 0x1e is nonzero so both views refresh, while 0x8 &
        // 0x10 is 0 so the listener is not attached again.
        if ((dirtyFlags & 0x10L) != 0) {
            // The inverse listener is null, so no two-way binding exists; user toggles reach the
            // map only through mCallback1 and onCheckedChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
    }

    @Override
    public final void onCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // key
        java.lang.String key = this.key;
        // value
        java.lang.String value = this.value;
        // mapObservable
        com.belririo.developer.module_question.entity.question.MapObservable mapObservable = this.mapObservable;
        // mapObservable != null
        boolean mapObservableJavaLangObjectNull = false;

        mapObservableJavaLangObjectNull = (mapObservable) != (null);
        // Without a mapObservable the toggle is dropped and nothing records it.
        if (mapObservableJavaLangObjectNull) {
            // callbackArg_1 is the new checked state; the edit view is passed so the map receives
            // the text field along with that state.
            mapObservable.setMultiCheckedValueWithInput(key, value, callbackArg_1, inputEdit);
        }
    }
}
