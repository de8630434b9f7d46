/*
 * Exposes nine named views of the care statistics screen, including a hellocharts PieChartView, a
 * material TabLayout and a FixedViewPager, together with one DetailItemBean variable. A generated
 * subclass passes the views to the constructor in a fixed order and stores the variable through
 * setDetail. getDetail returns whatever was last stored, or null before any set.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.swipe.nurseing.entity.leader.DetailItemBean;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;
import com.google.android.material.tabs.TabLayout;
import lecho.lib.hellocharts.view.PieChartView;

/**
 * Base binding for the care statistics screen: done and undone counts, a pie chart and tabbed lists.
 */
public abstract class ActivityHealthcareYwBinding extends ViewDataBinding {
  @NonNull
  public final TextView mGroup1;

  @NonNull
  public final TextView doneTitle;

  @NonNull
  public final PieChartView pv;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView mhealthText;

  @NonNull
  public final TextView undoTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final FixedViewPager viewpager;

  /**
   * Protected, so only subclasses write it, through setDetail.
   */
  @Bindable
  protected DetailItemBean mDetail;

  /**
   * Parameter order must match the order in which a subclass casts its mapped views. Several
   * parameters share the TextView and View types, so a mix-up would not be caught by the compiler.
   */
  protected ActivityHealthcareYwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mGroup1,
      TextView doneTitle,
      PieChartView pv,
      TabLayout tablayout,
      TextView mhealthText,
      TextView undoTitle,
      View view1,
      View view2,
      FixedViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mGroup1 = mGroup1;
    this.doneTitle = doneTitle;
    this.pv = pv;
    this.tablayout = tablayout;
    this.mhealthText = mhealthText;
    this.undoTitle = undoTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.viewpager = viewpager;
  }

  public abstract void setDetail(@Nullable DetailItemBean detail);

  @Nullable
  public DetailItemBean getDetail() {
    return mDetail;
  }
}
