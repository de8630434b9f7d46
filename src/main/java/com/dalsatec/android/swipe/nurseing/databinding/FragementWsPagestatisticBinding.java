/*
 * Abstract base binding that exposes a ViewPager and one bindable TabHandler. The subclass
 * implements setPageStatistic, and getPageStatistic returns the stored handler.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultPageStatisticFragment;

/**
 * Base binding for the tabbed page statistics.
 */
public abstract class FragementWsPagestatisticBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected so the subclass's setter can assign it before requesting the rebind that reads it;
   * null until set.
   */
  @Bindable
  protected WorkResultPageStatisticFragment.TabHandler mPageStatistic;

  protected FragementWsPagestatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public abstract void setPageStatistic(@Nullable WorkResultPageStatisticFragment.TabHandler pageStatistic);

  @Nullable
  public WorkResultPageStatisticFragment.TabHandler getPageStatistic() {
    return mPageStatistic;
  }
}
