/*
 * Looks up the pager and tab layout of InspectionMeasureActivity's layout and assigns them to its
 * fields, throwing at once if either id is missing or has another type. unbind clears both fields
 * and throws if called a second time.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.healthinspeciton;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;

public class InspectionMeasureActivity_ViewBinding implements Unbinder {
  private InspectionMeasureActivity target;

  @UiThread
  public InspectionMeasureActivity_ViewBinding(InspectionMeasureActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_measure_items, "field 'mViewPager'", FixedViewPager.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tabLayout_measure_items, "field 'mTablayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionMeasureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeat call fail.
    this.target = null;

    target.mViewPager = null;
    target.mTablayout = null;
  }
}
