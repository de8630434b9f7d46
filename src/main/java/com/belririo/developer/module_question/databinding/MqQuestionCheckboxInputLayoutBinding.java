/*
 * Declares the views and bindable inputs of a checkbox option with a free-text field: a CheckBox,
 * a LimitLengthEditext for the typed text and the RelativeLayout that contains them. The inputs
 * are the option value, the question key, the shared MapObservable of answers and a
 * CheckBoxInputObservable; the implementing subclass uses key, value and the map to set the check
 * and the text, and hands the edit field to the map when the box is toggled.
 */
package com.belririo.developer.module_question.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belririo.developer.module_question.entity.question.CheckBoxInputObservable;
import com.belririo.developer.module_question.entity.question.MapObservable;
import com.belririo.developer.view.editetext.LimitLengthEditext;

public abstract class MqQuestionCheckboxInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LimitLengthEditext inputEdit;

  @NonNull
  public final RelativeLayout rootLayout;

  @Bindable
  protected String value;

  @Bindable
  protected CheckBoxInputObservable checkBoxInput;

  @Bindable
  protected MapObservable mapObservable;

  @Bindable
  protected String key;

  protected MqQuestionCheckboxInputLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, LimitLengthEditext inputEdit,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.inputEdit = inputEdit;
    this.rootLayout = rootLayout;
  }

  public abstract void setValue(@Nullable String value);

  public abstract void setCheckBoxInput(@Nullable CheckBoxInputObservable checkBoxInput);

  public abstract void setMapObservable(@Nullable MapObservable mapObservable);

  public abstract void setKey(@Nullable String key);
}
