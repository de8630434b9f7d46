/*
 * Abstract base binding with no view fields or variables; its constructor only forwards the
 * component, root and local field count to ViewDataBinding.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the statistics page.
 */
public abstract class FragementStatisticBinding extends ViewDataBinding {
  protected FragementStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
