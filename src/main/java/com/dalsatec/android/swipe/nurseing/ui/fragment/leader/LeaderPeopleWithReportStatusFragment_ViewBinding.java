/*
 * Connects the list fragment's widgets, its select-row click and three strings from the layout and
 * resources, and undoes the view part on unbind. The constructor fills the view fields, hooks the
 * row's click to cl_oldpeople_select and reads the strings once from the source view's resources.
 * unbind throws if called twice, nulls the view fields and removes the click listener.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.leader;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class LeaderPeopleWithReportStatusFragment_ViewBinding implements Unbinder {
  private LeaderPeopleWithReportStatusFragment target;

  /**
   * Kept so unbind can detach the listener it was given.
   */
  private View viewOldPeopleSelect;

  @UiThread
  public LeaderPeopleWithReportStatusFragment_ViewBinding(final LeaderPeopleWithReportStatusFragment target,
      View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rl_search_empty = Utils.findRequiredViewAsType(source, R.id.rl_select_empty, "field 'rl_search_empty'", RelativeLayout.class);
    target.rl_swiperefresh = Utils.findRequiredViewAsType(source, R.id.rl_swiperefresh, "field 'rl_swiperefresh'", RelativeLayout.class);
    target.tv_oldpeople_select = Utils.findRequiredViewAsType(source, R.id.tv_oldpeople_select, "field 'tv_oldpeople_select'", TextView.class);
    target.tv_select_tip = Utils.findRequiredViewAsType(source, R.id.tv_select_tip, "field 'tv_select_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_oldpeople_select, "method 'cl_oldpeople_select'");
    viewOldPeopleSelect = view;
    // The debouncing listener ignores further clicks until the main thread has run again after one
    // is handled, so a quick double tap starts the building lookup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cl_oldpeople_select(clickedView);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // The strings are copied once here, and unbind leaves them set.
    target.submintSucc = res.getString(R.string.horizon_submitsucc);
    target.submitFail = res.getString(R.string.ladar_submitfailed);
    target.submitError = res.getString(R.string.horizon_submiterror);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderPeopleWithReportStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rv_list = null;
    target.rl_search_empty = null;
    target.rl_swiperefresh = null;
    target.tv_oldpeople_select = null;
    target.tv_select_tip = null;

    // Removing the listener drops the view's reference, through that listener, to the fragment.
    viewOldPeopleSelect.setOnClickListener(null);
    viewOldPeopleSelect = null;
  }
}
