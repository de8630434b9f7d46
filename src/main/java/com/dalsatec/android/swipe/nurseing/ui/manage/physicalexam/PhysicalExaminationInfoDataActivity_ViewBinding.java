/*
 * Connects a PhysicalExaminationInfoDataActivity to its inflated layout. The constructor looks up
 * twelve views by id and stores them in the activity's fields. It then gives nine clickable
 * containers a debounced click listener, each forwarding to the matching cl_healthexamination_*
 * method on the activity. Those nine containers are also kept in this object's own fields so that
 * unbind can detach their listeners. unbind runs once after construction and clears both the
 * activity's fields and the listeners; a second call throws IllegalStateException.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.physicalexam;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class PhysicalExaminationInfoDataActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, and its null value is what
   * marks the binding as already cleared.
   */
  private PhysicalExaminationInfoDataActivity target;

  /**
   * Each view* field holds one clickable container from the layout. It is set only in the
   * constructor and kept so that unbind can remove the listener the constructor attached.
   */
  private View viewSelect;

  private View viewInspectionRemarks;

  private View viewTemperature;

  private View viewHeartRate;

  private View viewEcg;

  private View viewSystolicPressure;

  private View viewDiastolicPressure;

  private View viewBloodSugar;

  private View viewMedicine;

  /**
   * Must run on the UI thread. Utils.findRequiredView throws IllegalStateException when an id is
   * missing from source, and the typed lookup also throws when the view is not of the requested
   * class. The quoted string names the field or method in that error message.
   */
  @UiThread
  public PhysicalExaminationInfoDataActivity_ViewBinding(final PhysicalExaminationInfoDataActivity target,
      View source) {
    this.target = target;

    View view;
    // This field is looked up as a TextView while the other et_ fields are EditText, so the
    // activity field's declared type has to stay compatible with TextView.
    target.et_healthexamination_time = Utils.findRequiredViewAsType(source, R.id.et_healthexamination_time, "field 'et_healthexamination_time'", TextView.class);
    target.et_healthexamination_heartrate = Utils.findRequiredViewAsType(source, R.id.et_healthexamination_heartrate, "field 'et_healthexamination_heartrate'", EditText.class);
    target.et_healthexamination_temperature = Utils.findRequiredViewAsType(source, R.id.et_healthexamination_temperature, "field 'et_healthexamination_temperature'", EditText.class);
    target.et_healthexamination_ecg = Utils.findRequiredViewAsType(source, R.id.et_healthexamination_ecg, "field 'et_healthexamination_ecg'", EditText.class);
    target.et_healthexamination_diastolicpressure = Utils.findRequiredViewAsType(source, R.id.et_healthexamination_diastolicpressure, "field 'et_healthexamination_diastolicpressure'", EditText.class);
    target.et_healthexamination_systolicpressure = Utils.findRequiredViewAsType(source, R.id.et_healthexamination_systolicpressure, "field 'et_healthexamination_systolicpressure'", EditText.class);
    target.et_healthexamination_bloodsugar = Utils.findRequiredViewAsType(source, R.id.et_healthexamination_bloodsugar, "field 'et_healthexamination_bloodsugar'", EditText.class);
    target.tv_healthexamination_bloodsugar_time = Utils.findRequiredViewAsType(source, R.id.tv_healthexamination_bloodsugar_time, "field 'tv_healthexamination_bloodsugar_time'", TextView.class);
    target.et_healthexamination_inspectionremarks = Utils.findRequiredViewAsType(source, R.id.et_healthexamination_inspectionremarks, "field 'et_healthexamination_inspectionremarks'", EditText.class);
    target.et_healthexamination_medicine = Utils.findRequiredViewAsType(source, R.id.et_healthexamination_medicine, "field 'et_healthexamination_medicine'", EditText.class);
    target.nsv_event = Utils.findRequiredViewAsType(source, R.id.nsv_event, "field 'nsv_event'", NestedScrollView.class);
    // Taken as a plain View with no cast, so any view type under this id is accepted.
    target.mViewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
    // The local view variable is reused for all nine containers, and each one is copied into its
    // own field before its listener is set.
    view = Utils.findRequiredView(source, R.id.cl_healthexamination_select, "method 'cl_healthexamination_select'");
    viewSelect = view;
    // DebouncingOnClickListener ignores a further click that arrives before the main thread
    // re-enables clicks. A quick double tap therefore reaches doClick once, and doClick receives
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured constructor parameter rather than this.target, so the call
        // does not depend on that field. After unbind the listener is removed and this no longer
        // runs.
        target.cl_healthexamination_select(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_healthexamination_inspectionremarks, "method 'cl_healthexamination_inspectionremarks'");
    viewInspectionRemarks = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_healthexamination_inspectionremarks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_healthexamination_temperature, "method 'cl_healthexamination_temperature'");
    viewTemperature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_healthexamination_temperature(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_healthexamination_heartrate, "method 'cl_healthexamination_heartrate'");
    viewHeartRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_healthexamination_heartrate(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_healthexamination_ecg, "method 'cl_healthexamination_ecg'");
    viewEcg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_healthexamination_ecg(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_healthexamination_systolicpressure, "method 'cl_healthexamination_systolicpressure'");
    viewSystolicPressure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_healthexamination_systolicpressure(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_healthexamination_diastolicpressure, "method 'cl_healthexamination_diastolicpressure'");
    viewDiastolicPressure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_healthexamination_diastolicpressure(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_healthexamination_bloodsugar, "method 'cl_healthexamination_bloodsugar'");
    viewBloodSugar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_healthexamination_bloodsugar(v);
      }
    });
    // Last of the nine containers. Adding another means adding a field here and a matching
    // listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.cl_healthexamination_medicine, "method 'cl_healthexamination_medicine'");
    viewMedicine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_healthexamination_medicine(v);
      }
    });
  }

  /**
   * Reads target into a local before clearing the field, so the statements below still reach the
   * activity. The null check makes a repeated call fail with IllegalStateException rather than a
   * NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    PhysicalExaminationInfoDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they no longer point into the layout; activity code
    // that reads them after unbind gets null.
    target.et_healthexamination_time = null;
    target.et_healthexamination_heartrate = null;
    target.et_healthexamination_temperature = null;
    target.et_healthexamination_ecg = null;
    target.et_healthexamination_diastolicpressure = null;
    target.et_healthexamination_systolicpressure = null;
    target.et_healthexamination_bloodsugar = null;
    target.tv_healthexamination_bloodsugar_time = null;
    target.et_healthexamination_inspectionremarks = null;
    target.et_healthexamination_medicine = null;
    target.nsv_event = null;
    target.mViewBottom = null;

    // Each listener is removed before its field is nulled. Doing the two steps in the other order
    // would dereference null and throw.
    viewSelect.setOnClickListener(null);
    viewSelect = null;
    viewInspectionRemarks.setOnClickListener(null);
    viewInspectionRemarks = null;
    viewTemperature.setOnClickListener(null);
    viewTemperature = null;
    viewHeartRate.setOnClickListener(null);
    viewHeartRate = null;
    viewEcg.setOnClickListener(null);
    viewEcg = null;
    viewSystolicPressure.setOnClickListener(null);
    viewSystolicPressure = null;
    viewDiastolicPressure.setOnClickListener(null);
    viewDiastolicPressure = null;
    viewBloodSugar.setOnClickListener(null);
    viewBloodSugar = null;
    viewMedicine.setOnClickListener(null);
    viewMedicine = null;
  }
}
