/*
 * Exposes the frame that holds the list content, passed in by a generated subclass once the
 * layout's views are mapped; with no binding variables, this one final view is its only state.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a screen that hosts one list fragment.
 */
public abstract class ActivityContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout recycleContainer;

  protected ActivityContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout recycleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleContainer = recycleContainer;
  }
}
