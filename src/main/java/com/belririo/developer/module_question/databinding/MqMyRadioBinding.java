/*
 * Declares the bindable inputs of a single-choice option view: the question, the value this option
 * stands for and the shared MapObservable of answers. It exposes no view fields; the implementing
 * subclass keeps its RadioButton privately and checks it when the answer stored for the question
 * matches selectedValue.
 */
package com.belririo.developer.module_question.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belririo.developer.module_question.entity.question.MapObservable;
import com.belririo.developer.module_question.entity.question.QuestionsBean;

public abstract class MqMyRadioBinding extends ViewDataBinding {
  @Bindable
  protected QuestionsBean questionsBean;

  @Bindable
  protected String selectedValue;

  @Bindable
  protected MapObservable mapObservable;

  protected MqMyRadioBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelectedValue(@Nullable String selectedValue);

  public abstract void setMapObservable(@Nullable MapObservable mapObservable);

  public abstract void setQuestion(@Nullable QuestionsBean question);
}
