/*
 * Abstract base binding for a page of eight ImageViews and eight TextViews, four LinearLayouts, a
 * radio group with two buttons, two title texts and a line chart. It also carries two bindable
 * variables, a BaseShowData and a PeriodSwitchHandler. The views are fixed in the constructor and
 * exposed as public final fields. The variables are set through the subclass's setData and
 * setHandler and read back through the getters here.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.swipe.nurseing.entity.leader.BaseShowData;
import com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultBaseFragment;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyLineChartView;

/**
 * Base binding for the work-result overview: eight counters with icons, a period switch and a line chart.
 */
public abstract class FragementWorkresultBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView iv8;

  @NonNull
  public final MyLineChartView lcv6week;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final RadioGroup rgWorkBase1Nav;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Protected so that the subclass's setter can assign it; it is null until set.
   */
  @Bindable
  protected BaseShowData mData;

  /**
   * Read back through getHandler; like mData, it stays null until the subclass stores a handler.
   */
  @Bindable
  protected WorkResultBaseFragment.PeriodSwitchHandler mHandler;

  /**
   * Parameters follow the field names in alphabetical order. The eight ImageViews, four
   * LinearLayouts and ten TextViews sit in runs of the same type, so a shifted argument compiles
   * and silently binds the wrong view. Any new view must be inserted at its matching position in
   * both the signature and the call.
   */
  protected FragementWorkresultBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1,
      ImageView iv2,
      ImageView iv3,
      ImageView iv4,
      ImageView iv5,
      ImageView iv6,
      ImageView iv7,
      ImageView iv8,
      MyLineChartView lcv6week,
      LinearLayout ll1,
      LinearLayout ll2,
      LinearLayout ll3,
      LinearLayout ll4,
      RadioButton rbMonth,
      RadioButton rbWeek,
      RadioGroup rgWorkBase1Nav,
      TextView tv1,
      TextView tv2,
      TextView tv3,
      TextView tv4,
      TextView tv5,
      TextView tv6,
      TextView tv7,
      TextView tv8,
      TextView tvTitle,
      TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.lcv6week = lcv6week;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.rgWorkBase1Nav = rgWorkBase1Nav;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Each concrete binding supplies the storing and any rebinding; the base only declares the
   * method.
   */
  public abstract void setData(@Nullable BaseShowData data);

  @Nullable
  public BaseShowData getData() {
    // Returns mData as last stored, with no view lookup.
    return mData;
  }

  public abstract void setHandler(@Nullable WorkResultBaseFragment.PeriodSwitchHandler handler);

  @Nullable
  public WorkResultBaseFragment.PeriodSwitchHandler getHandler() {
    return mHandler;
  }
}
