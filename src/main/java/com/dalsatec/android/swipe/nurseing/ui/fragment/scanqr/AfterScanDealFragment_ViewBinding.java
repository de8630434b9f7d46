/*
 * Butter Knife binding for AfterScanDealFragment. The constructor looks up the pager, tab layout,
 * empty container and empty text in the inflated view and assigns them to the fragment's fields,
 * and unbind sets the same fields back to null.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.scanqr;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;

public class AfterScanDealFragment_ViewBinding implements Unbinder {
  private AfterScanDealFragment target;

  @UiThread
  public AfterScanDealFragment_ViewBinding(AfterScanDealFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyRl'", RelativeLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterScanDealFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.emptyRl = null;
    target.emptyTv = null;
  }
}
