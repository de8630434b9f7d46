/*
 * Holds the single CheckBox of a multi-choice option layout together with three bindable inputs:
 * the option value, the group name and the shared MapObservable that records selections. The
 * implementing subclass reads all three to decide the checked state and to report user toggles
 * back to the map.
 */
package com.belririo.developer.module_question.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belririo.developer.module_question.entity.question.MapObservable;

public abstract class MqMyCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @Bindable
  protected String value;

  @Bindable
  protected MapObservable mapObservable;

  /**
   * Passed to this binding under the variable id key, not under a separate group name id.
   */
  @Bindable
  protected String groupName;

  protected MqMyCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setValue(@Nullable String value);

  public abstract void setMapObservable(@Nullable MapObservable mapObservable);

  public abstract void setGroupName(@Nullable String groupName);
}
