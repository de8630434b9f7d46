/*
 * Gives view-binding access to a layout made of a single TextView; getRoot returns the view held
 * in rootView.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InspectionItemTextviewBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
