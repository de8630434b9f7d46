/*
 * Abstract data-binding holder for a layout with one title TextView and two divider Views. A
 * generated subclass finds these views and passes them to the constructor, which stores them in
 * public final fields next to the base ViewDataBinding state.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityQuestionnaireEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final TextView evaluationTitle;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  protected ActivityQuestionnaireEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView evaluationTitle, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaluationTitle = evaluationTitle;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
