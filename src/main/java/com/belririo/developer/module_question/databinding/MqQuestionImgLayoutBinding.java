/*
 * Declares an image-question layout binding that holds a RecyclerView and a title TextView, plus
 * three bindable inputs: the QuestionsBean, a DefaultShowFilter stored as adapter and the shared
 * MapObservable of answers. The setters for all three are abstract, so how each input reaches the
 * list and the title is decided by the implementing class.
 */
package com.belririo.developer.module_question.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belririo.developer.module_question.entity.question.MapObservable;
import com.belririo.developer.module_question.entity.question.QuestionsBean;

import question.filter.DefaultShowFilter;

public abstract class MqQuestionImgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected QuestionsBean question;

  @Bindable
  protected DefaultShowFilter adapter;

  @Bindable
  protected MapObservable mapObservable;

  protected MqQuestionImgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setMapObservable(@Nullable MapObservable mapObservable);

  public abstract void setQuestion(@Nullable QuestionsBean question);

  public abstract void setAdapter(@Nullable DefaultShowFilter adapter);
}
