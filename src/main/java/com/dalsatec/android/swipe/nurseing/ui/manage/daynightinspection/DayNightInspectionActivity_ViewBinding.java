/*
 * Binds the date and building spinners of DayNightInspectionActivity by view ID and routes their
 * clicks to onClickNSpinner and onClickBuildNSpinner. The constructor fills the activity's fields
 * and stores the clicked views. unbind clears the fields and the listeners and may run only once.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.daynightinspection;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

import org.angmarch.views.NiceSpinner;

/**
 * 描述:日夜巡检页面(ViewBinding)
 */
public class DayNightInspectionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private DayNightInspectionActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's field has been nulled.
   */
  private View niceSpinnerView;

  private View buildingSpinnerView;

  @UiThread
  public DayNightInspectionActivity_ViewBinding(final DayNightInspectionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the layout lacks this ID. The string
    // names both the field and the click method bound to that view.
    view = Utils.findRequiredView(source, R.id.spinner_oclock, "field 'niceSpinner' and method 'onClickNSpinner'");
    target.niceSpinner = Utils.castView(view, R.id.spinner_oclock, "field 'niceSpinner'", NiceSpinner.class);
    niceSpinnerView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap cannot open the picker
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNSpinner();
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_building, "field 'buildingNoniceSpinner' and method 'onClickBuildNSpinner'");
    target.buildingNoniceSpinner = Utils.castView(view, R.id.spinner_building, "field 'buildingNoniceSpinner'", NiceSpinner.class);
    buildingSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBuildNSpinner();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DayNightInspectionActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.niceSpinner = null;
    target.buildingNoniceSpinner = null;

    // Removing the listeners drops their references to the target activity.
    niceSpinnerView.setOnClickListener(null);
    niceSpinnerView = null;
    buildingSpinnerView.setOnClickListener(null);
    buildingSpinnerView = null;
  }
}
