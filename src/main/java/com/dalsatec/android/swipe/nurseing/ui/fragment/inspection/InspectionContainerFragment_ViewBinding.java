/*
 * Connects the fragment's layout to its fields and click handlers: each required view is found by
 * id, cast into its field, and given a debouncing click listener that calls btnSubmit,
 * showTimePicker, btn_leave or onClickClOfflineSelector. Every clickable view is also kept in a
 * field here, so unbind can remove its listener. unbind clears the fragment's view fields and
 * those listeners, and may be called only once.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.inspection;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;

public class InspectionContainerFragment_ViewBinding implements Unbinder {
  private InspectionContainerFragment target;

  private View viewBtSingle;

  private View viewAddTime;

  private View viewBtLeave;

  private View viewOfflineSelector;

  private View viewLeft;

  private View viewRight;

  private View viewBtAll;

  private View viewAllRefresh;

  private View viewClose;

  @UiThread
  public InspectionContainerFragment_ViewBinding(final InspectionContainerFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing or the view has a
    // different type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.switch1 = Utils.findRequiredViewAsType(source, R.id.inspection_toggle_button, "field 'switch1'", ToggleButton.class);
    // bt_single and bt_all both call btnSubmit, which tells them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.bt_single, "field 'btSingle' and method 'btnSubmit'");
    target.btSingle = Utils.castView(view, R.id.bt_single, "field 'btSingle'", Button.class);
    viewBtSingle = view;
    // The debouncing listener ignores further clicks until its reset runs, so a quick double tap
    // submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSubmit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.inspection_add_time, "field 'mInspectionAddTime' and method 'showTimePicker'");
    target.mInspectionAddTime = Utils.castView(view, R.id.inspection_add_time, "field 'mInspectionAddTime'", TextView.class);
    viewAddTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showTimePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_leave, "field 'btLeave' and method 'btn_leave'");
    target.btLeave = Utils.castView(view, R.id.bt_leave, "field 'btLeave'", Button.class);
    viewBtLeave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_leave(v);
      }
    });
    // The container is wired too, although onClickClOfflineSelector has no case for its id.
    view = Utils.findRequiredView(source, R.id.cl_offline_selector, "field 'clOfflineSelector' and method 'onClickClOfflineSelector'");
    target.clOfflineSelector = Utils.castView(view, R.id.cl_offline_selector, "field 'clOfflineSelector'", ConstraintLayout.class);
    viewOfflineSelector = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClOfflineSelector(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left, "field 'oiLeft' and method 'onClickClOfflineSelector'");
    target.oiLeft = Utils.castView(view, R.id.left, "field 'oiLeft'", TextView.class);
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClOfflineSelector(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "field 'oiRight' and method 'onClickClOfflineSelector'");
    target.oiRight = Utils.castView(view, R.id.right, "field 'oiRight'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClOfflineSelector(v);
      }
    });
    // bt_all has no field in the fragment; only its click is wired.
    view = Utils.findRequiredView(source, R.id.bt_all, "method 'btnSubmit'");
    viewBtAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSubmit(v);
      }
    });
    // The refresh and close views have no fields either; their clicks submit the groups and close
    // the activity.
    view = Utils.findRequiredView(source, R.id.tv_all_refresh, "method 'onClickClOfflineSelector'");
    viewAllRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClOfflineSelector(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickClOfflineSelector'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClOfflineSelector(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionContainerFragment target = this.target;
    // A second unbind fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views it no longer shows.
    target.mViewPager = null;
    target.mTabLayout = null;
    target.switch1 = null;
    target.btSingle = null;
    target.mInspectionAddTime = null;
    target.btLeave = null;
    target.clOfflineSelector = null;
    target.oiLeft = null;
    target.oiRight = null;

    // Removing the listeners stops the released views from calling back into the fragment.
    viewBtSingle.setOnClickListener(null);
    viewBtSingle = null;
    viewAddTime.setOnClickListener(null);
    viewAddTime = null;
    viewBtLeave.setOnClickListener(null);
    viewBtLeave = null;
    viewOfflineSelector.setOnClickListener(null);
    viewOfflineSelector = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewBtAll.setOnClickListener(null);
    viewBtAll = null;
    viewAllRefresh.setOnClickListener(null);
    viewAllRefresh = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
