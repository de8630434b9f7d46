/*
 * Binds the LineChart field of ShowSingLineChartActivity from the root view, failing if the view
 * is absent or is not a LineChart. unbind clears the field and throws IllegalStateException if it
 * is called a second time.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.dalsatec.android.swipe.nurseing.R;

public class ShowSingLineChartActivity_ViewBinding implements Unbinder {
  private ShowSingLineChartActivity activity;

  @UiThread
  public ShowSingLineChartActivity_ViewBinding(ShowSingLineChartActivity activity, View source) {
    this.activity = activity;

    activity.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowSingLineChartActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the activity here is what makes a second unbind call hit the check above.
    this.activity = null;

    target.lineChart = null;
  }
}
