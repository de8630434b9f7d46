/*
 * Gives view-binding access to a layout whose root is a LinearLayout; getRoot returns the view
 * stored in rootView.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InspectionQuestionBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
