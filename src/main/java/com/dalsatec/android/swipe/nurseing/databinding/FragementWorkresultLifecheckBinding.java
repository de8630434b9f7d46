/*
 * Abstract base binding for a page with a column chart, a pie chart, three TextViews, a
 * RelativeLayout and two plain Views. It also has two bindable variables, a SelectPeopleHandler
 * and a LifeCheckData. Subclasses pass the views in constructor order and implement both setters;
 * the getters here return the protected fields.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.swipe.nurseing.entity.leader.LifeCheckData;
import com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultLifeCheckFragment;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyColumnChartView;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyPieChartView;

/**
 * Base binding for the life-check result page: done and undone counts, a pie chart and a column chart.
 */
public abstract class FragementWorkresultLifecheckBinding extends ViewDataBinding {
  @NonNull
  public final MyColumnChartView ccv;

  @NonNull
  public final MyPieChartView pv;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUndo;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Protected so the subclass's setHandler can assign it; null until then.
   */
  @Bindable
  protected WorkResultLifeCheckFragment.SelectPeopleHandler mHandler;

  @Bindable
  protected LifeCheckData mData;

  /**
   * view1 and view2 are both plain Views, and tvDone, tvTitle and tvUndo are all TextViews, so
   * arguments of the same type can be swapped without a compile error.
   */
  protected FragementWorkresultLifecheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyColumnChartView ccv,
      MyPieChartView pv,
      RelativeLayout rl1,
      TextView tvDone,
      TextView tvTitle,
      TextView tvUndo,
      View view1,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccv = ccv;
    this.pv = pv;
    this.rl1 = rl1;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
    this.tvUndo = tvUndo;
    this.view1 = view1;
    this.view2 = view2;
  }

  public abstract void setHandler(@Nullable WorkResultLifeCheckFragment.SelectPeopleHandler handler);

  @Nullable
  public WorkResultLifeCheckFragment.SelectPeopleHandler getHandler() {
    return mHandler;
  }

  public abstract void setData(@Nullable LifeCheckData data);

  @Nullable
  public LifeCheckData getData() {
    // Returns the field as stored; it is null until the subclass sets it.
    return mData;
  }
}
