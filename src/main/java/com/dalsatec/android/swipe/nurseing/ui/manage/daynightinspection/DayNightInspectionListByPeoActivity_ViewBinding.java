/*
 * Binds the time selector, tab layout and view pager of DayNightInspectionListByPeoActivity. Taps
 * on the time selector are routed to onClickNSpinner. Only the time selector gets a listener, so
 * unbind detaches that listener, clears the three fields, and refuses a second call.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.daynightinspection;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;

/**
 * 描述:单个老人巡检记录列表(ViewBinding)
 */
public class DayNightInspectionListByPeoActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which marks the binding as cleared.
   */
  private DayNightInspectionListByPeoActivity target;

  /**
   * Kept so unbind can remove the click listener after the field has been cleared.
   */
  private View timeSelectorView;

  @UiThread
  public DayNightInspectionListByPeoActivity_ViewBinding(final DayNightInspectionListByPeoActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with this description if the layout lacks the ID. The debounced listener below
    // forwards only the first of rapid taps.
    view = Utils.findRequiredView(source, R.id.tv_time_selector, "field 'timeSelector' and method 'onClickNSpinner'");
    target.timeSelector = Utils.castView(view, R.id.tv_time_selector, "field 'timeSelector'", TextView.class);
    timeSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNSpinner();
      }
    });
    // These two views are only looked up and cast, with no click handling attached.
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_night_inspection_list, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayNightInspectionListByPeoActivity target = this.target;
    // A second unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeSelector = null;
    target.rgType = null;
    target.mViewPager = null;

    // Detaching the listener releases its reference to the activity.
    timeSelectorView.setOnClickListener(null);
    timeSelectorView = null;
  }
}
