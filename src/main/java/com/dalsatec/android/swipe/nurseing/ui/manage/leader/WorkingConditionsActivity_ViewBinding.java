/*
 * Butter Knife binding for WorkingConditionsActivity: the constructor finds the organization label
 * and routes clicks on the selector row to target.onClick through a debouncing listener, and
 * unbind releases both. unbind clears target first, so a second call throws.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.leader;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class WorkingConditionsActivity_ViewBinding implements Unbinder {
  private WorkingConditionsActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View orgSelectView;

  @UiThread
  public WorkingConditionsActivity_ViewBinding(final WorkingConditionsActivity target, View source) {
    this.target = target;

    View view;
    target.mOrgName = Utils.findRequiredViewAsType(source, R.id.l_organization, "field 'mOrgName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_org_select, "method 'onClick'");
    orgSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkingConditionsActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrgName = null;

    orgSelectView.setOnClickListener(null);
    orgSelectView = null;
  }
}
