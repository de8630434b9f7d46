package com.dalsatec.android.swipe.nurseing.ui.manage.medicine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

/**
 * Connects AddMedicationPlanActivity's annotated fields and click handlers to its layout in
 * ButterKnife style, and undoes the connection once in unbind.
 */
public class AddMedicationPlanActivity_ViewBinding implements Unbinder {
  private AddMedicationPlanActivity target;

  private View medicalNameView;

  private View medicalModeView;

  private View drugDosageView;

  private View remarkView;

  private View addRemindTimeView;

  @UiThread
  public AddMedicationPlanActivity_ViewBinding(final AddMedicationPlanActivity target,
      View source) {
    this.target = target;

    View view;
    // Four EditText fields and the reminder-row container are looked up as required views. A
    // missing id or a view of the wrong type makes findRequiredViewAsType fail with the quoted
    // field name.
    target.mMedicationplanMedicalName = Utils.findRequiredViewAsType(source, R.id.medicationplan_medical_name, "field 'mMedicationplanMedicalName'", EditText.class);
    target.mMedicationplanMedicationMode = Utils.findRequiredViewAsType(source, R.id.medicationplan_medication_mode, "field 'mMedicationplanMedicationMode'", EditText.class);
    target.mMedicationplanMedicationDrugdosage = Utils.findRequiredViewAsType(source, R.id.medicationplan_medication_drugdosage, "field 'mMedicationplanMedicationDrugdosage'", EditText.class);
    target.mMedicationplanMedicationRemark = Utils.findRequiredViewAsType(source, R.id.medicationplan_medication_remark, "field 'mMedicationplanMedicationRemark'", EditText.class);
    target.mLlAddTime = Utils.findRequiredViewAsType(source, R.id.ll_add_time, "field 'mLlAddTime'", LinearLayout.class);
    // The five clickable areas are not stored on the activity. Each is kept here only so unbind
    // can detach its listener later.
    view = Utils.findRequiredView(source, R.id.rl_medical_name, "method 'rl_medical_name'");
    medicalNameView = view;
    // DebouncingOnClickListener passes clicks on to the activity's handler through doClick,
    // together with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rl_medical_name(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_medical_mode, "method 'rl_medical_mode'");
    medicalModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rl_medical_mode(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_medical_drugdosage, "method 'rl_medical_drugdosage'");
    drugDosageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rl_medical_drugdosage(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_medical_remark, "method 'rl_medical_remark'");
    remarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rl_medical_remark(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_remindtime, "method 'rl_add_remindtime'");
    addRemindTimeView = view;
    // This is the only binding that adds a row; the activity also calls rl_add_remindtime directly
    // with null when it starts in add mode.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rl_add_remindtime(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMedicationPlanActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared on the activity so that it no longer holds the views.
    target.mMedicationplanMedicalName = null;
    target.mMedicationplanMedicationMode = null;
    target.mMedicationplanMedicationDrugdosage = null;
    target.mMedicationplanMedicationRemark = null;
    target.mLlAddTime = null;

    // Each listener is detached before the stored view is dropped, so the views keep no reference
    // back to the activity.
    medicalNameView.setOnClickListener(null);
    medicalNameView = null;
    medicalModeView.setOnClickListener(null);
    medicalModeView = null;
    drugDosageView.setOnClickListener(null);
    drugDosageView = null;
    remarkView.setOnClickListener(null);
    remarkView = null;
    addRemindTimeView.setOnClickListener(null);
    addRemindTimeView = null;
  }
}
