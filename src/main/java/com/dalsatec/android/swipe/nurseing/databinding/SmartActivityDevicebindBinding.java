/*
 * Implements ViewBinding; getRoot returns the stored rootView field, narrowed to RelativeLayout so
 * callers need no cast.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SmartActivityDevicebindBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
