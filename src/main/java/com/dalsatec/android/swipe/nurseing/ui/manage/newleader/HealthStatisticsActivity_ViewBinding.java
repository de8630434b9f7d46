/*
 * Wires a HealthStatisticsActivity to the views of an inflated layout. The constructor looks up
 * each view by resource id in source, casts it where a type is given, and stores it in the
 * activity's fields. It then attaches debounced click listeners that forward to the activity's
 * onClick and onRadiobtnClick. Views carrying listeners are also kept in this object's own fields,
 * because unbind needs them later to detach the listeners. Construction comes first and unbind
 * runs at most once; afterwards the activity's bound fields are null again.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.newleader;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyColumnChartView;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyLineChartView;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyPieChartView;
import com.dalsatec.android.swipe.nurseing.view.chartview.TriangleChartView;

/**
 * Holds the activity and the listener views between construction and unbind; a null target marks
 * the bindings as cleared.
 */
public class HealthStatisticsActivity_ViewBinding implements Unbinder {
  private HealthStatisticsActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the activity has no field for
   * it.
   */
  private View viewSleepReports;

  private View viewOrg;

  private View viewRbFirst;

  private View viewRbSecond;

  private View viewRbThird;

  /**
   * Must run on the main thread, as it touches views. Every lookup is required: an id missing from
   * source makes the lookup fail with an exception whose message includes the quoted description,
   * for example "field 'mTvOrgName'". A layout that drops a view therefore breaks here rather than
   * later through a null field.
   */
  @UiThread
  public HealthStatisticsActivity_ViewBinding(final HealthStatisticsActivity target, View source) {
    this.target = target;

    View view;
    target.mTvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'mTvOrgName'", TextView.class);
    target.mTvSleepReports = Utils.findRequiredViewAsType(source, R.id.tv_sleep_reports, "field 'mTvSleepReports'", TextView.class);
    target.mTvHealthReminder = Utils.findRequiredViewAsType(source, R.id.tv_health_reminder, "field 'mTvHealthReminder'", TextView.class);
    target.mTvActiveDevices = Utils.findRequiredViewAsType(source, R.id.tv_active_devices, "field 'mTvActiveDevices'", TextView.class);
    target.mTvReportsYesterday = Utils.findRequiredViewAsType(source, R.id.tv_reports_yesterday, "field 'mTvReportsYesterday'", TextView.class);
    target.mCcvDailyReport = Utils.findRequiredViewAsType(source, R.id.ccv_daily_report, "field 'mCcvDailyReport'", MyColumnChartView.class);
    // These two are bound as plain View with no cast, so any view type in the layout satisfies
    // them.
    target.mView1Daily = Utils.findRequiredView(source, R.id.view1_daily, "field 'mView1Daily'");
    target.mView2Daily = Utils.findRequiredView(source, R.id.view2_daily, "field 'mView2Daily'");
    target.mPcvSleep = Utils.findRequiredViewAsType(source, R.id.pcv_sleep, "field 'mPcvSleep'", MyPieChartView.class);
    target.mLlProportionScore = Utils.findRequiredViewAsType(source, R.id.ll_proportion_score, "field 'mLlProportionScore'", LinearLayout.class);
    target.mLcvSleepScore = Utils.findRequiredViewAsType(source, R.id.lcv_sleep_score, "field 'mLcvSleepScore'", MyLineChartView.class);
    target.mCcvSleepTime = Utils.findRequiredViewAsType(source, R.id.ccv_sleep_time, "field 'mCcvSleepTime'", MyColumnChartView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrameLayout'", FrameLayout.class);
    target.mRgTrend = Utils.findRequiredViewAsType(source, R.id.rg_trend, "field 'mRgTrend'", RadioGroup.class);
    target.mRlMan = Utils.findRequiredViewAsType(source, R.id.rl_man, "field 'mRlMan'", RelativeLayout.class);
    target.mTvNumMan = Utils.findRequiredViewAsType(source, R.id.tv_num_man, "field 'mTvNumMan'", TextView.class);
    target.mTvProportionMan = Utils.findRequiredViewAsType(source, R.id.tv_proportion_man, "field 'mTvProportionMan'", TextView.class);
    target.mRlWoman = Utils.findRequiredViewAsType(source, R.id.rl_woman, "field 'mRlWoman'", RelativeLayout.class);
    target.mTvNumWoman = Utils.findRequiredViewAsType(source, R.id.tv_num_woman, "field 'mTvNumWoman'", TextView.class);
    target.mTvProportionWoman = Utils.findRequiredViewAsType(source, R.id.tv_proportion_woman, "field 'mTvProportionWoman'", TextView.class);
    target.mRlMiddle = Utils.findRequiredViewAsType(source, R.id.rl_middle, "field 'mRlMiddle'", RelativeLayout.class);
    target.mCcvUserAge = Utils.findRequiredViewAsType(source, R.id.ccv_user_age, "field 'mCcvUserAge'", MyColumnChartView.class);
    target.mTcvUserClass = Utils.findRequiredViewAsType(source, R.id.tcv_user_class, "field 'mTcvUserClass'", TriangleChartView.class);
    target.mLlCommonDiseases = Utils.findRequiredViewAsType(source, R.id.ll_common_diseases, "field 'mLlCommonDiseases'", LinearLayout.class);
    target.mPcvAbnormalFeedback = Utils.findRequiredViewAsType(source, R.id.pcv_abnormal_feedback, "field 'mPcvAbnormalFeedback'", MyPieChartView.class);
    target.mLlProportionAbnormalFeedback = Utils.findRequiredViewAsType(source, R.id.ll_proportion_abnormal_feedback, "field 'mLlProportionAbnormalFeedback'", LinearLayout.class);
    // rl_org and card_sleep_reports both reach the same onClick, which receives the clicked view,
    // so one handler serves both.
    view = Utils.findRequiredView(source, R.id.rl_org, "method 'onClick'");
    viewOrg = view;
    // DebouncingOnClickListener swallows further clicks until a re-enable posted to the main
    // thread runs, so a fast double tap invokes the handler once. The anonymous class captures
    // target, which is why unbind must clear this listener.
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
    // The radio buttons are wired in the order first, third, second; the order has no effect,
    // since each button gets its own listener.
    view = Utils.findRequiredView(source, R.id.rb_first, "method 'onRadiobtnClick'");
    viewRbFirst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRadiobtnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_third, "method 'onRadiobtnClick'");
    viewRbThird = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRadiobtnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_second, "method 'onRadiobtnClick'");
    viewRbSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRadiobtnClick(clicked);
      }
    });
  }

  /**
   * Clears everything the constructor set. target is read and nulled before any field is touched,
   * so a second call finds null and throws IllegalStateException instead of working on stale
   * state.
   */
  @Override
  @CallSuper
  public void unbind() {
    HealthStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree.
    target.mTvOrgName = null;
    target.mTvSleepReports = null;
    target.mTvHealthReminder = null;
    target.mTvActiveDevices = null;
    target.mTvReportsYesterday = null;
    target.mCcvDailyReport = null;
    target.mView1Daily = null;
    target.mView2Daily = null;
    target.mPcvSleep = null;
    target.mLlProportionScore = null;
    target.mLcvSleepScore = null;
    target.mCcvSleepTime = null;
    target.mFrameLayout = null;
    target.mRgTrend = null;
    target.mRlMan = null;
    target.mTvNumMan = null;
    target.mTvProportionMan = null;
    target.mRlWoman = null;
    target.mTvNumWoman = null;
    target.mTvProportionWoman = null;
    target.mRlMiddle = null;
    target.mCcvUserAge = null;
    target.mTcvUserClass = null;
    target.mLlCommonDiseases = null;
    target.mPcvAbnormalFeedback = null;
    target.mLlProportionAbnormalFeedback = null;

    // Removing each listener breaks the view-to-listener-to-activity chain created in the
    // constructor; the cached view is then released too.
    viewOrg.setOnClickListener(null);
    viewOrg = null;
    viewSleepReports.setOnClickListener(null);
    viewSleepReports = null;
    viewRbFirst.setOnClickListener(null);
    viewRbFirst = null;
    viewRbThird.setOnClickListener(null);
    viewRbThird = null;
    viewRbSecond.setOnClickListener(null);
    viewRbSecond = null;
  }
}
