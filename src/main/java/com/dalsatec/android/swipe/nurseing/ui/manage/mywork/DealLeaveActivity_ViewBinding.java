/*
 * Connects DealLeaveActivity's three annotated views to views found in the source and routes the
 * resident selector's click to cl_oldpeople_select; unbind clears all of it and is allowed only
 * once.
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

public class DealLeaveActivity_ViewBinding implements Unbinder {
  private DealLeaveActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View oldPeopleSelectView;

  @UiThread
  public DealLeaveActivity_ViewBinding(final DealLeaveActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is missing, so the layout must provide the
    // container, title, hint and selector.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.selectTip = Utils.findRequiredViewAsType(source, R.id.select_tip_tv, "field 'selectTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_oldpeople_select, "method 'cl_oldpeople_select'");
    oldPeopleSelectView = view;
    // Debouncing ignores a click that arrives while an earlier one is still being handled, so one
    // tap starts a single record fetch.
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
    DealLeaveActivity target = this.target;
    // Calling unbind a second time throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.title = null;
    target.selectTip = null;

    // Removing the listener stops clicks from reaching an activity that has been unbound.
    oldPeopleSelectView.setOnClickListener(null);
    oldPeopleSelectView = null;
  }
}
