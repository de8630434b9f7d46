/*
 * Connects MedicalRecordsActivity to its layout. The constructor stores five input and display
 * views in the activity's fields. It also attaches debounced click listeners that forward taps on
 * five other views to the handler method of the same name. Each clicked view is kept in its own
 * field so unbind can detach its listener later. unbind clears the activity fields first, then the
 * listeners, and throws if called twice.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.medical;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class MedicalRecordsActivity_ViewBinding implements Unbinder {
  private MedicalRecordsActivity target;

  /**
   * Held only so unbind can remove the listener set on this view; the same holds for the four View
   * fields below.
   */
  private View timeView;

  private View descView;

  private View hospitalView;

  private View doctorView;

  private View accompanyView;

  @UiThread
  public MedicalRecordsActivity_ViewBinding(final MedicalRecordsActivity target, View source) {
    this.target = target;

    View view;
    target.et_medicalrecord_hospital = Utils.findRequiredViewAsType(source, R.id.et_medicalrecord_hospital, "field 'et_medicalrecord_hospital'", EditText.class);
    target.tv_medicalrecord_time = Utils.findRequiredViewAsType(source, R.id.tv_medicalrecord_time, "field 'tv_medicalrecord_time'", TextView.class);
    target.et_medicalrecord_doctor = Utils.findRequiredViewAsType(source, R.id.et_medicalrecord_doctor, "field 'et_medicalrecord_doctor'", EditText.class);
    target.et_medicalrecord_accompany = Utils.findRequiredViewAsType(source, R.id.et_medicalrecord_accompany, "field 'et_medicalrecord_accompany'", EditText.class);
    target.et_medicalrecord_desc = Utils.findRequiredViewAsType(source, R.id.et_medicalrecord_desc, "field 'et_medicalrecord_desc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_medicalrecord_time, "method 'et_medicalrecord_time'");
    timeView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, so a rapid
    // double tap reaches the handler once and opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.et_medicalrecord_time(clicked);
      }
    });
    // The four row containers follow the same pattern, each forwarding the clicked view to its
    // matching method on the activity.
    view = Utils.findRequiredView(source, R.id.cl_medicalrecord_desc, "method 'cl_medicalrecord_desc'");
    descView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cl_medicalrecord_desc(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_medicalrecord_hospital, "method 'cl_medicalrecord_hospital'");
    hospitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cl_medicalrecord_hospital(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_medicalrecord_doctor, "method 'cl_medicalrecord_doctor'");
    doctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cl_medicalrecord_doctor(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_medicalrecord_accompany, "method 'cl_medicalrecord_accompany'");
    accompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cl_medicalrecord_accompany(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalRecordsActivity target = this.target;
    // target is read and nulled before anything else, so a second unbind throws here without
    // touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_medicalrecord_hospital = null;
    target.tv_medicalrecord_time = null;
    target.et_medicalrecord_doctor = null;
    target.et_medicalrecord_accompany = null;
    target.et_medicalrecord_desc = null;

    // Each listener captures the activity, so removing them drops that reference; after this, taps
    // on these views reach no handler.
    timeView.setOnClickListener(null);
    timeView = null;
    descView.setOnClickListener(null);
    descView = null;
    hospitalView.setOnClickListener(null);
    hospitalView = null;
    doctorView.setOnClickListener(null);
    doctorView = null;
    accompanyView.setOnClickListener(null);
    accompanyView = null;
  }
}
