/*
 * Abstract base binding for two pie charts, two divider Views and an order RecyclerView. It has
 * two bindable variables, a ServiceOrderData and a DetailOpener. The subclass implements both
 * setters, and the getters return the protected fields as last stored.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.swipe.nurseing.entity.leader.ServiceOrderData;
import com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultServiceOrderFragment;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyPieChartView;

/**
 * Base binding for the service-order page: two pie charts and the order list.
 */
public abstract class FragementWsServiceorderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final MyPieChartView pieChart;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final MyPieChartView secondPieChart;

  @NonNull
  public final View thirdDivider;

  /**
   * The subclass registers the object assigned here as local field 0 so that it can observe it.
   */
  @Bindable
  protected ServiceOrderData mServiceOrder;

  /**
   * The subclass reads this field when the details text is clicked, so a new value takes effect on
   * the next click.
   */
  @Bindable
  protected WorkResultServiceOrderFragment.DetailOpener mFragmentHandler;

  /**
   * pieChart and secondPieChart share a type, as do the two dividers, so passing them in the wrong
   * order compiles but binds the wrong view.
   */
  protected FragementWsServiceorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView orderList,
      MyPieChartView pieChart,
      View secondDivider,
      MyPieChartView secondPieChart,
      View thirdDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderList = orderList;
    this.pieChart = pieChart;
    this.secondDivider = secondDivider;
    this.secondPieChart = secondPieChart;
    this.thirdDivider = thirdDivider;
  }

  public abstract void setServiceOrder(@Nullable ServiceOrderData serviceOrder);

  @Nullable
  public ServiceOrderData getServiceOrder() {
    return mServiceOrder;
  }

  public abstract void setFragmentHandler(@Nullable WorkResultServiceOrderFragment.DetailOpener fragmentHandler);

  @Nullable
  public WorkResultServiceOrderFragment.DetailOpener getFragmentHandler() {
    return mFragmentHandler;
  }
}
