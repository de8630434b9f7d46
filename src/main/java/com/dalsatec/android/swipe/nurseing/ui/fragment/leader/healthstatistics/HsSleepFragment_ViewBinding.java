/*
 * Connects HsSleepFragment's annotated fields and click handlers to views found under a root view.
 * The constructor looks up each required view by id and assigns it to the fragment. It gives the
 * range spinner and the three trend radio buttons debouncing click listeners that call
 * OnClickHcTime or onRadiobtnClick. The clicked views are kept in fields so that unbind can detach
 * their listeners after clearing the fragment's view fields. A second unbind throws.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.leader.healthstatistics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyColumnChartView;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyLineChartView;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyPieChartView;

import org.angmarch.views.NiceSpinner;

public class HsSleepFragment_ViewBinding implements Unbinder {
  private HsSleepFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View view2131297712;

  private View view2131297957;

  private View view2131297959;

  private View view2131297958;

  @UiThread
  public HsSleepFragment_ViewBinding(final HsSleepFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given type,
    // naming the field in the message.
    target.mPcvSleep = Utils.findRequiredViewAsType(source, R.id.pcv_sleep, "field 'mPcvSleep'", MyPieChartView.class);
    target.mLlProportionScore = Utils.findRequiredViewAsType(source, R.id.ll_proportion_score, "field 'mLlProportionScore'", LinearLayout.class);
    target.mLcvSleepScore = Utils.findRequiredViewAsType(source, R.id.lcv_sleep_score, "field 'mLcvSleepScore'", MyLineChartView.class);
    target.mCcvSleepTime = Utils.findRequiredViewAsType(source, R.id.ccv_sleep_time, "field 'mCcvSleepTime'", MyColumnChartView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'mFrameLayout'", FrameLayout.class);
    target.mRgTrend = Utils.findRequiredViewAsType(source, R.id.rg_trend, "field 'mRgTrend'", RadioGroup.class);
    // Looked up once and then cast, so the same view both fills the field and receives the click
    // handler.
    view = Utils.findRequiredView(source, R.id.sleep_statistic_time, "field 'sleepStatisticTime' and method 'OnClickHcTime'");
    target.sleepStatisticTime = Utils.castView(view, R.id.sleep_statistic_time, "field 'sleepStatisticTime'", NiceSpinner.class);
    view2131297712 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickHcTime();
      }
    });
    target.noneView = Utils.findRequiredView(source, R.id.none_view, "field 'noneView'");
    view = Utils.findRequiredView(source, R.id.rb_0_trend, "method 'onRadiobtnClick'");
    view2131297957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onRadiobtnClick can pick the trend by its id.
        target.onRadiobtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_f_trend, "method 'onRadiobtnClick'");
    view2131297959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadiobtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_7_trend, "method 'onRadiobtnClick'");
    view2131297958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadiobtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HsSleepFragment target = this.target;
    // A null target means unbind already ran, so a second call fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPcvSleep = null;
    target.mLlProportionScore = null;
    target.mLcvSleepScore = null;
    target.mCcvSleepTime = null;
    target.mFrameLayout = null;
    target.mRgTrend = null;
    target.sleepStatisticTime = null;
    target.noneView = null;

    // Removing the listeners stops these views from holding a reference to the released fragment.
    view2131297712.setOnClickListener(null);
    view2131297712 = null;
    view2131297957.setOnClickListener(null);
    view2131297957 = null;
    view2131297959.setOnClickListener(null);
    view2131297959 = null;
    view2131297958.setOnClickListener(null);
    view2131297958 = null;
  }
}
