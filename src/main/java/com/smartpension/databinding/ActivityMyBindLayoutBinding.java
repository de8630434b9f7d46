package com.smartpension.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * Binding of activity_my_bind_layout, the frame (title bar and content stub) that
 * BaseBindActivity and BaseBindFragment put their child layouts in. It has no variables.
 */
public abstract class ActivityMyBindLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy layContent;

  protected ActivityMyBindLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy layContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layContent = layContent;
  }
}
