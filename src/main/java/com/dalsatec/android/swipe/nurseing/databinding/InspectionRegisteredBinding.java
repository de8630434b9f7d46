/*
 * Declares a data binding for a layout with an editable question field and a label, exposing both
 * views as public fields and holding the bound NotRegisteredBean in mBean; concrete subclasses
 * supply setBean.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.swipe.nurseing.entity.inspection.NotRegisteredBean;

public abstract class InspectionRegisteredBinding extends ViewDataBinding {

  @NonNull
  public final EditText questionEdit;
  @NonNull
  public final TextView label;

  @Bindable
  protected NotRegisteredBean mBean;

  protected InspectionRegisteredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText questionEdit, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionEdit = questionEdit;
    this.label = label;
  }

  /**
   * Implementations store the bean, which may be null, and schedule a rebind.
   */
  public abstract void setBean(@Nullable NotRegisteredBean bean);
}
