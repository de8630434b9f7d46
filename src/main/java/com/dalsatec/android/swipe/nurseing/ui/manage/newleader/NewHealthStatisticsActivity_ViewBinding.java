/*
 * Binds the org name text, view pager and tab layout of a NewHealthStatisticsActivity from an
 * inflated layout. Clicks on rl_org and card_sleep_reports go through debounced listeners to the
 * activity's onClick, and unbind reverses all of it once.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.newleader;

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

public class NewHealthStatisticsActivity_ViewBinding implements Unbinder {
  private NewHealthStatisticsActivity target;

  /**
   * Listener views are kept here so unbind can detach them; the activity has no field for them.
   */
  private View viewSleepReports;

  private View viewOrg;

  @UiThread
  public NewHealthStatisticsActivity_ViewBinding(final NewHealthStatisticsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'mTvOrgName'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_org, "method 'onClick'");
    viewOrg = view;
    // The listener captures target, so unbind must remove it for the view to stop referencing the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_sleep_reports, "method 'onClick'");
    viewSleepReports = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHealthStatisticsActivity target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrgName = null;
    target.mViewPager = null;
    target.mTabLayout = null;

    viewOrg.setOnClickListener(null);
    viewOrg = null;
    viewSleepReports.setOnClickListener(null);
    viewSleepReports = null;
  }
}
