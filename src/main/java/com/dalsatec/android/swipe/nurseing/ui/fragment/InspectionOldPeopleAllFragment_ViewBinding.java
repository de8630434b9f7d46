/*
 * Connects the fragment's btn_confirm view to its btn_confirm method through a debouncing click
 * listener; unbind removes that listener and clears both references, and may run only once.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class InspectionOldPeopleAllFragment_ViewBinding implements Unbinder {
  private InspectionOldPeopleAllFragment target;

  private View viewBtnConfirm;

  @UiThread
  public InspectionOldPeopleAllFragment_ViewBinding(final InspectionOldPeopleAllFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this view; the text names the binding in that
    // error.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'btn_confirm'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_confirm(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
