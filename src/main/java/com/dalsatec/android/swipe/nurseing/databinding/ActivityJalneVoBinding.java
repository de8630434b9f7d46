/*
 * View binding whose root is a ScrollView returned by getRoot; it references no child views.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityJalneVoBinding implements ViewBinding {
  @NonNull
  private ScrollView rootView;

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
