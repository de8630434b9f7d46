/*
 * Binds the inspection container's view fields and click handlers to views found in the root
 * passed in, and undoes it on unbind. Both btn_single and btn_all call btnSubmit, which tells them
 * apart by view id. btn_leave calls btn_leave. Every click goes through ButterKnife's
 * DebouncingOnClickListener, which drops quick repeat clicks, and Utils.findRequiredView throws at
 * bind time when an id is missing from the layout.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.daynightinspection;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;
import com.google.android.material.tabs.TabLayout;

public class DayNightInspectionContainerFragment_ViewBinding implements Unbinder {
  private DayNightInspectionContainerFragment target;

  /**
   * These three views are kept so unbind can remove their click listeners.
   */
  private View btSingleView;

  private View btLeaveView;

  private View submitView;

  @UiThread
  public DayNightInspectionContainerFragment_ViewBinding(
      final DayNightInspectionContainerFragment target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.data_viewpage, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.data_tablayout, "field 'mTabLayout'", TabLayout.class);
    target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switch1'", ToggleButton.class);
    // R.id.btn_single is both the btSingle field and a click target. The same view is cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_single, "field 'btSingle' and method 'btnSubmit'");
    target.btSingle = Utils.castView(view, R.id.btn_single, "field 'btSingle'", Button.class);
    btSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmit(p0);
      }
    });
    target.mInspectionAddTime = Utils.findRequiredViewAsType(source, R.id.tv_inspection_time, "field 'mInspectionAddTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_leave, "field 'btLeave' and method 'btn_leave'");
    target.btLeave = Utils.castView(view, R.id.btn_leave, "field 'btLeave'", Button.class);
    btLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_leave(p0);
      }
    });
    // btn_all gets only a listener; no field holds it.
    view = Utils.findRequiredView(source, R.id.btn_all, "method 'btnSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DayNightInspectionContainerFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.switch1 = null;
    target.btSingle = null;
    target.mInspectionAddTime = null;
    target.btLeave = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbind.
    btSingleView.setOnClickListener(null);
    btSingleView = null;
    btLeaveView.setOnClickListener(null);
    btLeaveView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
