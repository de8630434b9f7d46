/*
 * Declares the view references and bindable variables for a layout with a spinner, a two-button
 * radio group and a pager, leaving setHandler and setData to a subclass. The constructor passes
 * the binding component, root and observable count to ViewDataBinding, then stores each view in a
 * final field annotated non-null so that fragment code can use it directly.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsatec.android.swipe.nurseing.entity.leader.ListShowData;
import com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultListFragment;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;

import org.angmarch.views.NiceSpinner;

public abstract class FragementWorkresultListBinding extends ViewDataBinding {
  protected FragementWorkresultListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutNone, View separatorView, NiceSpinner spinner,
      RadioButton firstRadioButton, RadioButton secondRadioButton, RadioGroup radioGroup,
      TextView tvLeaveRate, TextView tvTitle, FixedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNone = layoutNone;
    this.separatorView = separatorView;
    this.spinner = spinner;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.radioGroup = radioGroup;
    this.tvLeaveRate = tvLeaveRate;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Bindable
  protected ListShowData mData;

  /**
   * This is filled in by setHandler and may be null, since the setter accepts null.
   */
  @Bindable
  protected WorkResultListFragment.ListEventHandler mHandler;

  @NonNull
  public final RelativeLayout layoutNone;

  @NonNull
  public final View separatorView;

  @NonNull
  public final NiceSpinner spinner;

  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvLeaveRate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FixedViewPager viewPager;

  public abstract void setHandler(@Nullable WorkResultListFragment.ListEventHandler handler);

  public abstract void setData(@Nullable ListShowData data);
}
