/*
 * Wraps an already inflated view as the binding of the panel. bind is the only way to get an
 * instance, and getRoot hands back the same LinearLayout it was given.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of include_none.xml, the empty-data panel: exposes only its root LinearLayout.
 */
public final class IncludeNoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeNoneBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoneBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A view that is not a LinearLayout fails here with a ClassCastException.
    return new IncludeNoneBinding((LinearLayout) rootView);
  }
}
