/*
 * Connects the three BindView fields of HealthChangeFragment to views in the inflated layout and
 * sets them to null on unbind.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.groupresponsible;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyLineChartView;

public class HealthChangeFragment_ViewBinding implements Unbinder {
  private HealthChangeFragment target;

  @UiThread
  public HealthChangeFragment_ViewBinding(HealthChangeFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another class, so the
    // layout must contain all three ids.
    target.mCcvHealthChange = Utils.findRequiredViewAsType(source, R.id.ccv_health_change, "field 'mCcvHealthChange'", MyLineChartView.class);
    target.mLlHealthChange = Utils.findRequiredViewAsType(source, R.id.ll_health_change, "field 'mLlHealthChange'", LinearLayout.class);
    target.mLlHC = Utils.findRequiredViewAsType(source, R.id.ll_hc, "field 'mLlHC'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthChangeFragment target = this.target;
    // A second unbind throws because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, drawChart and renderLegend would find null views, so they must not run once the
    // bindings are cleared.
    target.mCcvHealthChange = null;
    target.mLlHealthChange = null;
    target.mLlHC = null;
  }
}
