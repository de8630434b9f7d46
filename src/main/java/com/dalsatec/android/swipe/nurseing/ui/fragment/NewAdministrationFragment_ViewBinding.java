/*
 * Binds NewAdministrationFragment's views: the constructor finds seventeen required views in
 * source and stores them in the fragment's fields, and sets debounced click listeners on two
 * views. A click on expandShow calls expandShowUserManager, and a click on iv_endday calls
 * iv_endday. unbind nulls all seventeen fields, removes both listeners, and throws
 * IllegalStateException if it is called again.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment;

import android.view.View;
import android.widget.ImageView;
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

public class NewAdministrationFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the already-cleared marker.
   */
  private NewAdministrationFragment target;

  /**
   * Both listener views are kept here, not only on the fragment, so unbind can detach them after
   * the fragment's fields are nulled.
   */
  private View viewExpandShow;

  private View viewEndDay;

  @UiThread
  public NewAdministrationFragment_ViewBinding(final NewAdministrationFragment target, View source) {
    this.target = target;

    View view;
    // The field numbers and id numbers are offset by one: mRecyclerView1 takes
    // home_recycler_view2, and so on up to mRecyclerView4 with home_recycler_view5.
    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.home_recycler_view2, "field 'mRecyclerView1'", RecyclerView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.home_recycler_view3, "field 'mRecyclerView2'", RecyclerView.class);
    target.mRecyclerView3 = Utils.findRequiredViewAsType(source, R.id.home_recycler_view4, "field 'mRecyclerView3'", RecyclerView.class);
    target.mRecyclerView4 = Utils.findRequiredViewAsType(source, R.id.home_recycler_view5, "field 'mRecyclerView4'", RecyclerView.class);
    target.rlMyWork = Utils.findRequiredViewAsType(source, R.id.rlMyWork, "field 'rlMyWork'", RelativeLayout.class);
    target.rlStatisic = Utils.findRequiredViewAsType(source, R.id.rlStatisic, "field 'rlStatisic'", RelativeLayout.class);
    target.rlOrgManger = Utils.findRequiredViewAsType(source, R.id.rlOrgManger, "field 'rlOrgManger'", RelativeLayout.class);
    // Found without a type check, unlike the RelativeLayout fields around it; the same holds for
    // the four title views and offlineTip.
    target.rlUserManger = Utils.findRequiredView(source, R.id.rlUserManger, "field 'rlUserManger'");
    target.mFeeTip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'mFeeTip'", RelativeLayout.class);
    target.mEndDayTip = Utils.findRequiredViewAsType(source, R.id.index_tips_scheme, "field 'mEndDayTip'", TextView.class);
    target.titleView1 = Utils.findRequiredView(source, R.id.template_bottom_linerlayout_1, "field 'titleView1'");
    target.titleView2 = Utils.findRequiredView(source, R.id.template_bottom_linerlayout_2, "field 'titleView2'");
    target.titleView3 = Utils.findRequiredView(source, R.id.template_bottom_linerlayout_3, "field 'titleView3'");
    target.titleView4 = Utils.findRequiredView(source, R.id.template_bottom_linerlayout_4, "field 'titleView4'");
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.offlineTip = Utils.findRequiredView(source, R.id.offlineTip, "field 'offlineTip'");
    // expandShow is both a field and a click target: found once, checked as an ImageView for the
    // field, and given the listener.
    view = Utils.findRequiredView(source, R.id.expandShow, "field 'expandShow' and method 'expandShowUserManager'");
    target.expandShow = Utils.castView(view, R.id.expandShow, "field 'expandShow'", ImageView.class);
    viewExpandShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.expandShowUserManager(clicked);
      }
    });
    // Click-only view with no field on the fragment; its reference lives only in viewEndDay for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_endday, "method 'iv_endday'");
    viewEndDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.iv_endday(clicked);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    NewAdministrationFragment target = this.target;
    // Guard against a second unbind; target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView1 = null;
    target.mRecyclerView2 = null;
    target.mRecyclerView3 = null;
    target.mRecyclerView4 = null;
    target.rlMyWork = null;
    target.rlStatisic = null;
    target.rlOrgManger = null;
    target.rlUserManger = null;
    target.mFeeTip = null;
    target.mEndDayTip = null;
    target.titleView1 = null;
    target.titleView2 = null;
    target.titleView3 = null;
    target.titleView4 = null;
    target.mSwipeRefreshLayout = null;
    target.offlineTip = null;
    target.expandShow = null;

    // Listeners are removed before the kept references are dropped.
    viewExpandShow.setOnClickListener(null);
    viewExpandShow = null;
    viewEndDay.setOnClickListener(null);
    viewEndDay = null;
  }
}
