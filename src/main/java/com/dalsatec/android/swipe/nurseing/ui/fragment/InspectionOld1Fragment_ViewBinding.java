/*
 * Binds InspectionOld1Fragment's four view fields to the views with the "1"-suffixed ids under a
 * root view, and clears them again on unbind.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalsatec.android.swipe.nurseing.R;

public class InspectionOld1Fragment_ViewBinding implements Unbinder {
  private InspectionOld1Fragment target;

  @UiThread
  public InspectionOld1Fragment_ViewBinding(InspectionOld1Fragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout1, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list1, "field 'rv_list'", RecyclerView.class);
    target.rl_search_empty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty1, "field 'rl_search_empty'", RelativeLayout.class);
    target.rl_swiperefresh = Utils.findRequiredViewAsType(source, R.id.rl_swiperefresh1, "field 'rl_swiperefresh'", RelativeLayout.class);
  }

  /**
   * A second call throws; clearing the fields is why the fragment null-checks swipeRefreshLayout
   * in its callbacks.
   */
  @Override
  @CallSuper
  public void unbind() {
    InspectionOld1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rv_list = null;
    target.rl_search_empty = null;
    target.rl_swiperefresh = null;
  }
}
