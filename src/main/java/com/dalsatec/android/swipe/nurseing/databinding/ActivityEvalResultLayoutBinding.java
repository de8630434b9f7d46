/*
 * Declares the abstract data binding for the evaluation result screen. It holds the scroll
 * container and its content layout as final views, plus a bindable back-click listener that the
 * implementing subclass stores and applies.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.swipe.xiuzhounurseing.ui.question.EvalResultActivitiy;

public abstract class ActivityEvalResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Written by the subclass's setListener and read only when the button is clicked, so it may
   * still be null at that moment.
   */
  @Bindable
  protected EvalResultActivitiy.BackClickListener mListener;

  protected ActivityEvalResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
  }

  public abstract void setListener(@Nullable EvalResultActivitiy.BackClickListener listener);
}
