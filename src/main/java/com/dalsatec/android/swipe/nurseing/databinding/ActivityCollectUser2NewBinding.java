/*
 * Holds the views of the questionnaire screen that code needs by name, plus one listener variable.
 * A generated subclass finds the three views and passes them up through the constructor. The
 * listener is stored by the subclass's setListener and read back through getListener.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.swipe.xiuzhounurseing.ui.question.UserInfoSecActivity;

/**
 * Base binding for the questionnaire pages: the question list and two buttons.
 */
public abstract class ActivityCollectUser2NewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView firstButton;

  @NonNull
  public final TextView secondButton;

  /**
   * Written only through the abstract setListener, so it stays null until a listener is set.
   */
  @Bindable
  protected UserInfoSecActivity.ActionHandler mListener;

  protected ActivityCollectUser2NewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout,
      TextView firstButton,
      TextView secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  /**
   * Each subclass decides whether storing the listener also refreshes any view.
   */
  public abstract void setListener(@Nullable UserInfoSecActivity.ActionHandler listener);

  @Nullable
  public UserInfoSecActivity.ActionHandler getListener() {
    return mListener;
  }
}
