package com.dalsatec.android.swipe.nurseing.ui.manage.leave;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

/**
 * Butter Knife binding for LeaveActivity: the constructor finds the list, the refresh layout and
 * the empty-state view in source and assigns them to the activity's fields, throwing if any view
 * is missing; unbind sets them to null again. LeaveActivity.onCreate uses these fields right after
 * super.onCreate. unbind clears target first, so a second call throws.
 */
public class LeaveActivity_ViewBinding implements Unbinder {
  private LeaveActivity target;

  @UiThread
  public LeaveActivity_ViewBinding(LeaveActivity target, View source) {
    this.target = target;

    target.rv_leave_list = Utils.findRequiredViewAsType(source, R.id.leave_list, "field 'rv_leave_list'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rl_search_empty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'rl_search_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_leave_list = null;
    target.swipeRefreshLayout = null;
    target.rl_search_empty = null;
  }
}
