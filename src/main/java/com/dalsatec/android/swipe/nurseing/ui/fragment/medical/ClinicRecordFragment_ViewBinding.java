/*
 * ButterKnife binder for the treatment-record fragment. The constructor looks up each required
 * view by id, stores it in the fragment's field and attaches click listeners that call
 * onClickDate, showDepartment and onClickSubmit. unbind clears those fields and listeners and may
 * run only once per binding.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.medical;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.CheckTipsGroupView;

/**
 * 诊治档案
 */

public class ClinicRecordFragment_ViewBinding implements Unbinder {
  private ClinicRecordFragment target;

  /**
   * Kept only so that unbind can detach their click listeners.
   */
  private View dateClickView;
  private View clinicClickView;
  private View submitClickView;

  @UiThread
  public ClinicRecordFragment_ViewBinding(
          ClinicRecordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'dateTv' and method 'onClickDate'");
    target.dateTv = Utils.castView(view, R.id.tv_date, "field 'dateTv'", TextView.class);
    dateClickView=view;
    // The debouncing listener drops a click that follows another too closely, so a double tap does
    // not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clinic, "field 'clinicTv' and method 'showDepartment'");
    target.clinicTv = Utils.castView(view, R.id.tv_clinic, "field 'clinicTv'", TextView.class);
    clinicClickView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showDepartment();
      }
    });
    target.remarkEt =
            Utils.findRequiredViewAsType(source, R.id.et_clinic_remark, "field 'remarkEt'", EditText.class);
    target.recordEt =
            Utils.findRequiredViewAsType(source, R.id.et_clinic_record, "field 'recordEt'", EditText.class);
    target.checkTipGroupView =
            Utils.findRequiredViewAsType(source, R.id.cv_record, "field 'checkTipGroupView'", CheckTipsGroupView.class);
    // The submit button is bound only to a method, so the fragment has no field for it.
    view=
            Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickSubmit'");
    submitClickView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    ClinicRecordFragment target = this.target;
    // A second call throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTv = null;
    target.clinicTv = null;
    target.remarkEt = null;
    target.recordEt = null;
    target.checkTipGroupView = null;

    // Listeners are detached so the views no longer hold a reference that calls back into the
    // fragment.
    dateClickView.setOnClickListener(null);
    dateClickView=null;
    clinicClickView.setOnClickListener(null);
    clinicClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
