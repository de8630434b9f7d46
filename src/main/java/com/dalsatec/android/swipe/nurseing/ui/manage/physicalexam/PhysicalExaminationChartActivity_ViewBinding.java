/*
 * Assigns the chart activity's TabLayout and FixedViewPager from the inflated view by id, failing
 * at bind time if either id is missing. unbind sets both fields back to null and releases the
 * target.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.physicalexam;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;

public class PhysicalExaminationChartActivity_ViewBinding implements Unbinder {
  private PhysicalExaminationChartActivity target;

  @UiThread
  public PhysicalExaminationChartActivity_ViewBinding(
      PhysicalExaminationChartActivity target, View source) {
    this.target = target;

    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", FixedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalExaminationChartActivity target = this.target;
    // A second unbind throws, because the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mViewPager = null;
  }
}
