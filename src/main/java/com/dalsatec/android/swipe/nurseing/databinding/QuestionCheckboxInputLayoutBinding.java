/*
 * Base for a row that pairs a CheckBox with a LimitLengthEditext inside a RelativeLayout
 * container. It keeps the three views as final fields, assigned once in the constructor, plus four
 * bindable variables set through abstract setters. QuestionCheckboxInputLayoutBindingImpl supplies
 * the views from its bindings array and implements the setters with dirty-bit tracking.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belririo.developer.view.editetext.LimitLengthEditext;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.CheckBoxInputObservable;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable;

public abstract class QuestionCheckboxInputLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LimitLengthEditext editText;
    @NonNull
    public final RelativeLayout container;
    /**
     * These bindable fields hold a CheckBoxInputObservable, the item value and group name strings
     * that the subclass passes to the MapObservable's lookups, and that MapObservable itself.
     */
    @Bindable
    protected CheckBoxInputObservable mCheckBoxInput;
    @Bindable
    protected String mItemValue;
    @Bindable
    protected MapObservable mObservable;
    @Bindable
    protected String mGroupName;

    /**
     * The local field count sizes the slots used to observe bindable objects.
     */
    protected QuestionCheckboxInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox, LimitLengthEditext editText, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.editText = editText;
        this.container = container;
    }
    public abstract void setItemValue(@Nullable String itemValue);
    public abstract void setCheckBoxInput(@Nullable CheckBoxInputObservable checkBoxInput);
    public abstract void setObservable(@Nullable MapObservable observable);
    public abstract void setGroupName(@Nullable String groupName);
}
