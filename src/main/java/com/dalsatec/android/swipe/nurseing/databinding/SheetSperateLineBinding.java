/*
 * Base for a separator-row binding; it adds no views or variables and passes its arguments
 * straight to ViewDataBinding.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SheetSperateLineBinding extends ViewDataBinding {
  protected SheetSperateLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
