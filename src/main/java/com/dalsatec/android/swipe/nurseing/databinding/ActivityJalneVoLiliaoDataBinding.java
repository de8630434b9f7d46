/*
 * View binding exposing a ConstraintLayout as its root through getRoot, with no references to
 * child views.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityJalneVoLiliaoDataBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
