/*
 * Connects DealInspctionActivity's annotated fields to views found in the source view and routes
 * the resident selector's click to cl_oldpeople_select; unbind reverses both and may be called
 * only once.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.mywork;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class DealInspctionActivity_ViewBinding implements Unbinder {
  private DealInspctionActivity target;

  /**
   * Kept so that unbind can remove the click listener set in the constructor.
   */
  private View oldPeopleSelectView;

  @UiThread
  public DealInspctionActivity_ViewBinding(final DealInspctionActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout, so the layout must contain
    // all four field ids and the selector.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.selectTip = Utils.findRequiredViewAsType(source, R.id.select_tip_tv, "field 'selectTip'", TextView.class);
    target.offlineTip = Utils.findRequiredView(source, R.id.offline_rl, "field 'offlineTip'");
    view = Utils.findRequiredView(source, R.id.cl_oldpeople_select, "method 'cl_oldpeople_select'");
    oldPeopleSelectView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, which limits repeated record fetches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_oldpeople_select(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DealInspctionActivity target = this.target;
    // A second unbind finds target already null and throws, so the binding must be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.title = null;
    target.selectTip = null;
    target.offlineTip = null;

    // Clearing the listener stops a later click from reaching an activity that has been unbound.
    oldPeopleSelectView.setOnClickListener(null);
    oldPeopleSelectView = null;
  }
}
