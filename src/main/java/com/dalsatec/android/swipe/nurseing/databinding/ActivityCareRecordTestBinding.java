/*
 * Implements ViewBinding with a RelativeLayout root; getRoot returns the stored rootRl field as
 * is, with no inflation or view lookup here.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityCareRecordTestBinding implements ViewBinding {

  @NonNull
  private RelativeLayout rootRl;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootRl;
  }

}
