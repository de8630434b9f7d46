/*
 * View binding for a LinearLayout-rooted layout that exposes no child views; getRoot returns the
 * stored rootView field.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityStudyConversationBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
