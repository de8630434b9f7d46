/*
 * Provides a ViewBinding whose root is a LinearLayout; getRoot simply returns the rootLayout
 * field, and the class holds no other views.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityChangeAddBinding implements ViewBinding {

  @NonNull
  private LinearLayout rootLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

}
