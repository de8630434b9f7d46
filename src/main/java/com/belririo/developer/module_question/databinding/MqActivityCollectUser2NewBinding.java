/*
 * Declares the view references and the bindable action handler for a question screen with a
 * header, a progress bar and its text, a sheet name, a scrolling question container and a row of
 * previous/next buttons. The implementing subclass supplies the already-inflated views through the
 * constructor and implements setHandler, which ties the two buttons to the handler's actions.
 */
package com.belririo.developer.module_question.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belririo.developer.module_question.ui.QuestionActivity;

public abstract class MqActivityCollectUser2NewBinding extends ViewDataBinding {
  @NonNull
  public final Button prevButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ConstraintLayout headPart;

  @NonNull
  public final LinearLayout llBts;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView pgTv;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView sheetName;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Read by the button click callbacks at click time; while it is null, clicks on either button do
   * nothing.
   */
  @Bindable
  protected QuestionActivity.ActionHandler mHandler;

  /**
   * Each view is assigned once here and the fields are final, so they keep pointing at the views
   * inflated with this layout.
   */
  protected MqActivityCollectUser2NewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button prevButton, Button nextButton, ConstraintLayout headPart,
      LinearLayout llBts, LinearLayout llQuestion, ProgressBar progressBar, TextView pgTv,
      ConstraintLayout rootLayout, TextView sheetName, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.headPart = headPart;
    this.llBts = llBts;
    this.llQuestion = llQuestion;
    this.progressBar = progressBar;
    this.pgTv = pgTv;
    this.rootLayout = rootLayout;
    this.sheetName = sheetName;
    this.scrollView = scrollView;
  }

  public abstract void setHandler(@Nullable QuestionActivity.ActionHandler handler);
}
