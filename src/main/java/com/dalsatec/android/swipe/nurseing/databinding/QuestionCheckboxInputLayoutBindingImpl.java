/*
 * Binds a check box and its edit text to a MapObservable, using groupName and itemValue as
 * arguments. Setters, and change reports from the observable in slot 1, set dirty bits.
 * executeBindings reads getCheckedInput for the text and getChecked, given the edit text, for the
 * box, and installs the listener only when the 0x10 bit is set. A toggle calls
 * setMultiCheckedValueWithInput with the current strings, the new state and the edit text. The
 * CheckBoxInputObservable is stored but is not read by executeBindings.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belririo.developer.view.editetext.LimitLengthEditext;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.CheckBoxInputObservable;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable;

import app.click.CompoundCheckListener;

public class QuestionCheckboxInputLayoutBindingImpl extends QuestionCheckboxInputLayoutBinding implements CompoundCheckListener.CompoundCheckCallback {

    /**
     * No tables are passed, so the constructor takes the container from index 0, the check box
     * from 1 and the edit text from 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback3;

    public QuestionCheckboxInputLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    private QuestionCheckboxInputLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three views are mapped, but two local field slots are reserved: slot 0 for the
        // CheckBoxInputObservable and slot 1 for the MapObservable.
        super(bindingComponent, root, 2
            , (CheckBox) bindings[1]
            , (LimitLengthEditext) bindings[2]
            , (RelativeLayout) bindings[0]
            );
        this.checkBox.setTag(null);
        this.editText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new CompoundCheckListener(this, 1);
        // mCallback3 is assigned before invalidateAll, so the bind that installs the listener
        // finds it set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes both tests in executeBindings, the 0x1e mask and 0x10 alone, so a
                // full invalidation refreshes the check and text and installs the listener.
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
        if (50 == variableId) {
            setGroupName((String) variable);
        }
        else if (6 == variableId) {
            setItemValue((String) variable);
        }
        else if (12 == variableId) {
            setCheckBoxInput((CheckBoxInputObservable) variable);
        }
        else if (38 == variableId) {
            setObservable((MapObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemValue(@Nullable String ItemValue) {
        this.mItemValue = ItemValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setCheckBoxInput(@Nullable CheckBoxInputObservable CheckBoxInput) {
        this.mCheckBoxInput = CheckBoxInput;
    }
    @Override
    public void setObservable(@Nullable MapObservable Observable) {
        // Replacing the observable in slot 1 drops the old registration, so only the current
        // object's change reports reach onChangeObservable.
        updateRegistration(1, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setGroupName(@Nullable String GroupName) {
        this.mGroupName = GroupName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCheckBoxInput((CheckBoxInputObservable) object, fieldId);
            case 1 :
                return onChangeObservable((MapObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckBoxInput(CheckBoxInputObservable CheckBoxInput, int fieldId) {
        // Sets bit 0x1 on an all-properties change. executeBindings tests only 0x1e and 0x10, so
        // this bit alone refreshes neither view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable(MapObservable Observable, int fieldId) {
        // Field id 0 (all properties) and id 37 (map) both refresh the box and its text.
        if (fieldId == 0 || fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other field ids report no change, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a setter during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String groupName = mGroupName;
        String itemValue = mItemValue;
        boolean observableGetCheckedMboundView1 = false;
        MapObservable observable = mObservable;
        String observableCheckedInput;

        // Both reads need a non-null observable and a bit in 0x1e. Otherwise the text stays null
        // and the box false, and when a bit was set those values are written, which empties the
        // edit text and unchecks the box.
        if ((dirtyFlags & 0x1eL) != 0 && observable != null) {
                // read observable.getCheckedInput(groupName, itemValue)
                observableCheckedInput = observable.getCheckedInput(groupName, itemValue);
                // read observable.getChecked(groupName, itemValue, editText)
                observableGetCheckedMboundView1 = observable.getChecked(groupName, itemValue, this.editText);
        } else {
                observableCheckedInput = null;
        }
        // Example: changing only the group name gives bits 0x4, so the check and text are both
        // refreshed while the 0x10 listener block is skipped.
        if ((dirtyFlags & 0x1eL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, observableGetCheckedMboundView1);
            TextViewBindingAdapter.setText(this.editText, observableCheckedInput);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // A null inverse listener means user changes arrive only through mCallback3 and
            // onCheckedChanged, not through two-way binding.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback3, (InverseBindingListener)null);
        }
    }
    // callback listeners
    @Override
    public final void onCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // groupName
        String groupName = mGroupName;
        // observable != null
        boolean observableJavaLangObjectNull = false;
        // itemValue
        String itemValue = mItemValue;
        // observable
        MapObservable observable = mObservable;
        // Fields are read when the toggle happens, so the newest groupName and itemValue are used.
        // callbackArg_1 is the new checked state, and sourceId is ignored.
        boolean setCheckedWithEdit = callbackArg_1;

        observableJavaLangObjectNull = (observable) != (null);
        // Without an observable the toggle changes only the widget. Otherwise the edit text is
        // passed along with the two strings and the state.
        if (observableJavaLangObjectNull) {
            // observable.setMultiCheckedValueWithInput(groupName, itemValue, setCheckedWithEdit, editText)
            observable.setMultiCheckedValueWithInput(groupName, itemValue, setCheckedWithEdit, this.editText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkBoxInput
        flag 1 (0x2L): observable
        flag 2 (0x4L): groupName
        flag 3 (0x8L): itemValue
        flag 4 (0x10L): null
    flag mapping end*/
}
