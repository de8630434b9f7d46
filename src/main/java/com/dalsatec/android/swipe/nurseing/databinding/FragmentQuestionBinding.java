/*
 * Keeps the question container view for the subclass that does the binding work; the constructor
 * forwards the binding component, root and local field count to ViewDataBinding and stores the
 * container in a final field.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a question sheet: the questions are added to linearLayout.
 */
public abstract class FragmentQuestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  protected FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
  }
}
