/*
 * View binding whose getRoot returns the RelativeLayout held in rootLayout as the top view of its
 * layout.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AccountManageItemBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootLayout;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
