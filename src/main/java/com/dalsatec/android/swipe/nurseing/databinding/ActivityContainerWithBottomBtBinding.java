/*
 * Exposes the bottom button and the frame above it, both passed in once by a generated subclass
 * and kept in final fields. No binding variables are declared, so anything these views show is set
 * on them directly by the code holding the binding.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a screen that hosts one fragment above a bottom button.
 */
public abstract class ActivityContainerWithBottomBtBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final FrameLayout container;

  protected ActivityContainerWithBottomBtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomButton,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.container = container;
  }
}
