/*
 * Connects PeopleWithReportStatusFragment to its layout with ButterKnife. The constructor looks up
 * four views by id, casts each to its declared type, and copies three strings from resources into
 * the fragment; unbind clears the views again. If an id is missing or a view has the wrong type,
 * the lookup throws with the field's name.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.qualetro;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class PeopleWithReportStatusFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind finds it null and throws.
   */
  private PeopleWithReportStatusFragment target;

  @UiThread
  public PeopleWithReportStatusFragment_ViewBinding(PeopleWithReportStatusFragment target,
      View source) {
    this.target = target;

    // Each lookup is required, so a layout without the id fails here instead of leaving a null
    // field behind.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rl_search_empty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'rl_search_empty'", RelativeLayout.class);
    target.rl_swiperefresh = Utils.findRequiredViewAsType(source, R.id.rl_swiperefresh, "field 'rl_swiperefresh'", RelativeLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.submintSucc = res.getString(R.string.submit_succ);
    target.submitFail = res.getString(R.string.submit_fail);
    target.submitError = res.getString(R.string.submit_error);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleWithReportStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are cleared and the strings keep their values. The null check on
    // swipeRefreshLayout in onPeopleLoaded and onListEnd relies on this clearing.
    target.swipeRefreshLayout = null;
    target.rv_list = null;
    target.rl_search_empty = null;
    target.rl_swiperefresh = null;
  }
}
