/*
 * Abstract base binding that keeps nine views of a result page as public final fields, together
 * with one bindable ChartSelectionHandler. A subclass passes the views to the constructor and
 * implements setListener. getListener returns whatever mListener currently holds, and that is null
 * until a listener is stored.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultBase2Fragment;
import com.dalsatec.android.swipe.nurseing.view.FixedAutoHeightViewPager;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyPieChartView;

/**
 * Base binding for the scale and smart-bed result page: period radio buttons, two pie charts and a pager.
 */
public abstract class FragementWorkresultBase2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSelectOrg;

  @NonNull
  public final LinearLayout llSelectOrgSmartbed;

  @NonNull
  public final RadioButton rb1Year;

  @NonNull
  public final RadioButton rb3M;

  @NonNull
  public final RadioButton rb3Year;

  @NonNull
  public final RadioGroup rgWorkteateaNav;

  @NonNull
  public final MyPieChartView scalePv;

  @NonNull
  public final MyPieChartView smartbedPv;

  @NonNull
  public final FixedAutoHeightViewPager viewPager;

  /**
   * Protected so that the subclass's setListener can assign it; it starts as null.
   */
  @Bindable
  protected WorkResultBase2Fragment.ChartSelectionHandler mListener;

  /**
   * Views must be passed in this order. The three RadioButtons share a type, as do the two
   * MyPieChartViews, so a swapped argument still compiles but binds the wrong view.
   */
  protected FragementWorkresultBase2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSelectOrg,
      LinearLayout llSelectOrgSmartbed,
      RadioButton rb1Year,
      RadioButton rb3M,
      RadioButton rb3Year,
      RadioGroup rgWorkteateaNav,
      MyPieChartView scalePv,
      MyPieChartView smartbedPv,
      FixedAutoHeightViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelectOrg = llSelectOrg;
    this.llSelectOrgSmartbed = llSelectOrgSmartbed;
    this.rb1Year = rb1Year;
    this.rb3M = rb3M;
    this.rb3Year = rb3Year;
    this.rgWorkteateaNav = rgWorkteateaNav;
    this.scalePv = scalePv;
    this.smartbedPv = smartbedPv;
    this.viewPager = viewPager;
  }

  public abstract void setListener(@Nullable WorkResultBase2Fragment.ChartSelectionHandler listener);

  @Nullable
  public WorkResultBase2Fragment.ChartSelectionHandler getListener() {
    // Returns the stored field only; it neither requests a rebind nor reads from the views.
    return mListener;
  }
}
