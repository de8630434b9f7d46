/*
 * Connects InspectionOldPeopleFragment's confirm and leave buttons to its btn_confirm and
 * btn_leave methods through debouncing listeners. It also gathers eleven input views into
 * target.disenableView, the list the fragment can use to act on all of them together. unbind
 * clears that list, removes both listeners and drops every reference; a second call throws.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class InspectionOldPeopleFragment_ViewBinding implements Unbinder {
  private InspectionOldPeopleFragment target;

  private View viewBtnConfirm;

  private View viewBtnLeave;

  @UiThread
  public InspectionOldPeopleFragment_ViewBinding(final InspectionOldPeopleFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required view must exist in the layout, otherwise findRequiredView throws and binding
    // fails before any listener is set.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'btn_confirm'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_confirm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_leave, "method 'btn_leave'");
    viewBtnLeave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_leave(p0);
      }
    });
    // The views are stored in this order; because findRequiredView throws when a view is missing,
    // the null filter never shortens the list here.
    target.disenableView = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.confirm_layout, "field 'disenableView'"), 
        Utils.findRequiredView(source, R.id.xunjian_date_text, "field 'disenableView'"), 
        Utils.findRequiredView(source, R.id.rv_select_oldpeople, "field 'disenableView'"), 
        Utils.findRequiredView(source, R.id.sleep_yes, "field 'disenableView'"), 
        Utils.findRequiredView(source, R.id.cl_select_logs, "field 'disenableView'"), 
        Utils.findRequiredView(source, R.id.rv_un_health, "field 'disenableView'"), 
        Utils.findRequiredView(source, R.id.et_remark, "field 'disenableView'"), 
        Utils.findRequiredView(source, R.id.oldpeople_photo_vv, "field 'disenableView'"), 
        Utils.findRequiredView(source, R.id.tv_unhealth_identify, "field 'disenableView'"), 
        Utils.findRequiredView(source, R.id.cl_unhealth_identify, "field 'disenableView'"), 
        Utils.findRequiredView(source, R.id.cl_unhealth_select, "field 'disenableView'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionOldPeopleFragment target = this.target;
    // The target is cleared first, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the list releases the fragment's references to the eleven bound views.
    target.disenableView = null;

    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnLeave.setOnClickListener(null);
    viewBtnLeave = null;
  }
}
