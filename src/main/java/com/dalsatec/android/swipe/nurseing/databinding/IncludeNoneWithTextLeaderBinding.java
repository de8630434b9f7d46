/*
 * Adds no views or fields of its own; the constructor only forwards its arguments to
 * ViewDataBinding for the subclass that binds the panel.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the leader screens' empty-data panel.
 */
public abstract class IncludeNoneWithTextLeaderBinding extends ViewDataBinding {
  protected IncludeNoneWithTextLeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
