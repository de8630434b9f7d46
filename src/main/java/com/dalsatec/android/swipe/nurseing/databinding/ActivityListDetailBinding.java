/*
 * Abstract data binding for a screen made of a tab layout and a FixedViewPager. It exposes both
 * views as final fields and declares no bindable variables.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;

public abstract class ActivityListDetailBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FixedViewPager viewPager;

  /**
   * Receives the views that the subclass has already resolved, tab layout first and then the
   * pager.
   */
  protected ActivityListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, FixedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
