/*
 * Declares the views and bindable variables for a medicine-reminder question row: a question
 * label, two radio options in a group, a remark field and a container. All views come in through
 * the constructor and stay fixed. The three variables change only through the abstract setters.
 * InspectionMedicineReminderBindingImpl implements each setter by storing the value, marking a
 * dirty bit and requesting a rebind that writes the question and option texts.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionAnswerObserver;
import com.dalsatec.android.swipe.nurseing.entity.inspection.MedicineReminderBean;

public abstract class InspectionMedicineReminderBinding extends ViewDataBinding {
  /**
   * No binding expression in the subclass uses this field; it is located by its layout id.
   */
  @NonNull
  public final EditText editRemark;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RadioButton firstOption;

  @NonNull
  public final RadioButton secondOption;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final TextView questionText;

  /**
   * Index into the answer observer's medicineReminds list. safeUnbox in the subclass reads a null
   * position as index 0.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected MedicineReminderBean mMedicineReminder;

  @Bindable
  protected InspectionAnswerObserver mAnswerObserver;

  protected InspectionMedicineReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editRemark, LinearLayout container, RadioButton firstOption,
      RadioButton secondOption, RadioGroup optionGroup, TextView questionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editRemark = editRemark;
    this.container = container;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.optionGroup = optionGroup;
    this.questionText = questionText;
  }

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setMedicineReminder(@Nullable MedicineReminderBean medicineReminder);

  public abstract void setAnswerObserver(@Nullable InspectionAnswerObserver answerObserver);
}
