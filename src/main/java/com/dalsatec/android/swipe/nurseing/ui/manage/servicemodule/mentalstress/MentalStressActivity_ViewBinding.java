/*
 * Binds MentalStressActivity's eighteen view fields to views in a source layout and later releases
 * them, under Butter Knife's Unbinder contract. The constructor looks up each field's id in
 * source. Utils.findRequiredView and findRequiredViewAsType throw IllegalStateException, naming
 * the quoted field in the message, when a view is missing or has the wrong type, so the layout
 * must contain every id. unbind nulls the stored target and every field, so the activity must not
 * use these views afterwards.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.servicemodule.mentalstress;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.dalsatec.android.swipe.nurseing.view.circleprogress.TestProgressBar;
import com.dalsatec.android.swipe.nurseing.view.circleprogress.WaveView;

import org.angmarch.views.NiceSpinner;

public class MentalStressActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private MentalStressActivity target;

  @UiThread
  public MentalStressActivity_ViewBinding(MentalStressActivity target, View source) {
    this.target = target;

    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'waveView'", WaveView.class);
    target.testProgressBar = Utils.findRequiredViewAsType(source, R.id.testProgressBar, "field 'testProgressBar'", TestProgressBar.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.linechart, "field 'mLineChart'", LineChart.class);
    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.piechart, "field 'mPieChart'", PieChart.class);
    target.mNiceSpinner1 = Utils.findRequiredViewAsType(source, R.id.nice_spinner1, "field 'mNiceSpinner1'", NiceSpinner.class);
    target.mPressureMin = Utils.findRequiredViewAsType(source, R.id.tv_pressure_min, "field 'mPressureMin'", TextView.class);
    target.mPressureMax = Utils.findRequiredViewAsType(source, R.id.tv_pressure_max, "field 'mPressureMax'", TextView.class);
    // The three marker fields are plain View fields, so they need no cast.
    target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
    target.mView2 = Utils.findRequiredView(source, R.id.view2, "field 'mView2'");
    target.mView3 = Utils.findRequiredView(source, R.id.view3, "field 'mView3'");
    target.mNsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'mNsv'", NestedScrollView.class);
    target.mRlSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mRlSearchEmpty'", RelativeLayout.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mPressureRate1 = Utils.findRequiredViewAsType(source, R.id.tv_pressure_rate1, "field 'mPressureRate1'", TextView.class);
    target.mPressureRate2 = Utils.findRequiredViewAsType(source, R.id.tv_pressure_rate2, "field 'mPressureRate2'", TextView.class);
    target.mPressureRate3 = Utils.findRequiredViewAsType(source, R.id.tv_pressure_rate3, "field 'mPressureRate3'", TextView.class);
    target.mPressureRate4 = Utils.findRequiredViewAsType(source, R.id.tv_pressure_rate4, "field 'mPressureRate4'", TextView.class);
    target.mPressureRate5 = Utils.findRequiredViewAsType(source, R.id.tv_pressure_rate5, "field 'mPressureRate5'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version so the fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MentalStressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a second unbind fails at the check above instead
    // of running again.
    this.target = null;

    target.waveView = null;
    target.testProgressBar = null;
    target.mLineChart = null;
    target.mPieChart = null;
    target.mNiceSpinner1 = null;
    target.mPressureMin = null;
    target.mPressureMax = null;
    target.mView1 = null;
    target.mView2 = null;
    target.mView3 = null;
    target.mNsv = null;
    target.mRlSearchEmpty = null;
    target.mTvEmpty = null;
    target.mPressureRate1 = null;
    target.mPressureRate2 = null;
    target.mPressureRate3 = null;
    target.mPressureRate4 = null;
    target.mPressureRate5 = null;
  }
}
