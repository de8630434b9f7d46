/*
 * Binds SelveLinActivity's pager and tab layout fields from the inflated layout, and throws
 * IllegalStateException if either id is missing or has the wrong type. unbind clears both fields
 * and throws if it is called a second time.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.selvelin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;

public class SelveLinActivity_ViewBinding implements Unbinder {
  private SelveLinActivity target;

  @UiThread
  public SelveLinActivity_ViewBinding(SelveLinActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tablayout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelveLinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the repeat-call check work.
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
