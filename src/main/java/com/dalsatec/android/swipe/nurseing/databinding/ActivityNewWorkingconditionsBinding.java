/*
 * Declares the data-binding contract for a screen with a content area, tab strip, name label and
 * pager. The four views are public final fields assigned once by the constructor. Two bindable
 * variables, a refresh handler and an Organization, are set through abstract setters that the
 * generated implementation supplies.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.entity.leader.Organization;
import com.dalsatec.android.swipe.nurseing.ui.manage.newleader.NewWorkingConditionsActivity;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;

public abstract class ActivityNewWorkingconditionsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final FixedViewPager viewPager;

  /**
   * Protected so the implementation can assign it in setHandler and read it when a click arrives.
   */
  @Bindable
  protected NewWorkingConditionsActivity.OrgRefreshHandler handler;

  @Bindable
  protected Organization organization;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects the subclass may register.
   */
  protected ActivityNewWorkingconditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout contentLayout, TabLayout tabLayout, TextView nameView,
      FixedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.nameView = nameView;
    this.viewPager = viewPager;
  }

  public abstract void setHandler(@Nullable NewWorkingConditionsActivity.OrgRefreshHandler handler);

  public abstract void setOrganization(@Nullable Organization organization);
}
