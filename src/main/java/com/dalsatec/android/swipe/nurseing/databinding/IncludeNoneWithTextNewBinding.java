/*
 * Wraps an already inflated view as a binding that keeps only its root. bind rejects null with a
 * NullPointerException named after the parameter, and getRoot returns that same LinearLayout.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of include_none_with_text_new.xml, the empty-data panel: exposes only its root LinearLayout.
 */
public final class IncludeNoneWithTextNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeNoneWithTextNewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoneWithTextNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new IncludeNoneWithTextNewBinding((LinearLayout) rootView);
  }
}
