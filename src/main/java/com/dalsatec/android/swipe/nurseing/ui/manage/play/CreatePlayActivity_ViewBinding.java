/*
 * Connects CreatePlayActivity to its layout by looking up the list, the refresh layout, the empty
 * view and the refresh container by id and assigning them to the activity's fields. unbind clears
 * those four fields again. Every lookup is required, so a layout lacking one of the ids fails
 * during construction. unbind may run only once; a second call throws IllegalStateException.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.play;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class CreatePlayActivity_ViewBinding implements Unbinder {
  private CreatePlayActivity target;

  @UiThread
  public CreatePlayActivity_ViewBinding(CreatePlayActivity target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rl_search_empty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'rl_search_empty'", RelativeLayout.class);
    target.rlSwiperefresh = Utils.findRequiredViewAsType(source, R.id.rl_swiperefresh, "field 'rlSwiperefresh'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatePlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the activity's fields, so the check above rejects any later call.
    this.target = null;

    target.rv_list = null;
    target.swipeRefreshLayout = null;
    target.rl_search_empty = null;
    target.rlSwiperefresh = null;
  }
}
