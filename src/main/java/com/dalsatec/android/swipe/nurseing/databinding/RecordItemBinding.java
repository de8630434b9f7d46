/*
 * Wraps a RelativeLayout root view and returns it from ViewBinding.getRoot; it holds no other view
 * references.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RecordItemBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
