/*
 * Abstract base binding for a pie chart with two legend entries, each a colour View and a
 * TextView, and a RecyclerView. It also holds one bindable ServiceOrderData that the subclass
 * stores through setData.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.swipe.nurseing.entity.leader.ServiceOrderData;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyPieChartView;

/**
 * Base binding for the service-order ratio page: a pie chart with its legend and a list.
 */
public abstract class FragementWsServiceorder2Binding extends ViewDataBinding {
  @NonNull
  public final View firstLegendColor;

  @NonNull
  public final TextView firstLegendText;

  @NonNull
  public final MyPieChartView pieChart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View secondLegendColor;

  @NonNull
  public final TextView secondLegendText;

  /**
   * Protected so that setData in the subclass can assign it.
   */
  @Bindable
  protected ServiceOrderData mData;

  /**
   * Parameters are in alphabetical order. The two legend Views share a type, as do the two legend
   * TextViews, so the compiler cannot catch swapped arguments.
   */
  protected FragementWsServiceorder2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstLegendColor,
      TextView firstLegendText,
      MyPieChartView pieChart,
      RecyclerView recyclerView,
      View secondLegendColor,
      TextView secondLegendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLegendColor = firstLegendColor;
    this.firstLegendText = firstLegendText;
    this.pieChart = pieChart;
    this.recyclerView = recyclerView;
    this.secondLegendColor = secondLegendColor;
    this.secondLegendText = secondLegendText;
  }

  public abstract void setData(@Nullable ServiceOrderData data);

  @Nullable
  public ServiceOrderData getData() {
    // Returns whatever setData last stored, or null before that.
    return mData;
  }
}
