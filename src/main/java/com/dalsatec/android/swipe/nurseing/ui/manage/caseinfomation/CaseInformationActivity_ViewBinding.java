/*
 * Butter Knife binding that fills CaseInformationActivity's list, refresh-layout and empty-view
 * fields from its layout. The bindings are cleared in unbind, which may run only once.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.caseinfomation;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class CaseInformationActivity_ViewBinding implements Unbinder {
  private CaseInformationActivity target;

  @UiThread
  public CaseInformationActivity_ViewBinding(CaseInformationActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rl_search_empty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'rl_search_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseInformationActivity target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.swipeRefreshLayout = null;
    target.rl_search_empty = null;
  }
}
