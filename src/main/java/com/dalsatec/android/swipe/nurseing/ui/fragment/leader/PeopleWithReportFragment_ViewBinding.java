/*
 * Connects the tab strip and pager of a PeopleWithReportFragment from its layout and nulls both on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.leader;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;

public class PeopleWithReportFragment_ViewBinding implements Unbinder {
  private PeopleWithReportFragment target;

  @UiThread
  public PeopleWithReportFragment_ViewBinding(PeopleWithReportFragment target, View source) {
    this.target = target;

    // The lookups are required, so a missing id or a view of another class fails here, before
    // setupTabs can use the fields.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", FixedViewPager.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleWithReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTablayout = null;
  }
}
