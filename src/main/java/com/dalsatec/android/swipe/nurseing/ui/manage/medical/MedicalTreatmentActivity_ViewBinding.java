/*
 * Connects MedicalTreatmentActivity's annotated fields and click handler to its layout in
 * ButterKnife style. The constructor looks up each required view by id, casts it to the field's
 * type and stores it on the target. It then wires nice_spinner clicks, through a debouncing
 * listener, to niceSpinnerOnClick. unbind undoes all of this once.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.medical;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

import org.angmarch.views.NiceSpinner;

public class MedicalTreatmentActivity_ViewBinding implements Unbinder {
  private MedicalTreatmentActivity target;

  private View niceSpinnerView;

  @UiThread
  public MedicalTreatmentActivity_ViewBinding(final MedicalTreatmentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // text names the field in that failure.
    target.rv_medicaltreatment_records = Utils.findRequiredViewAsType(source, R.id.rv_medicaltreatment_records, "field 'rv_medicaltreatment_records'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rl_search_empty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'rl_search_empty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.nice_spinner, "field 'niceSpinner' and method 'niceSpinnerOnClick'");
    target.niceSpinner = Utils.castView(view, R.id.nice_spinner, "field 'niceSpinner'", NiceSpinner.class);
    // The spinner view is also kept here so unbind can detach its listener after the target's
    // field has been cleared.
    niceSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.niceSpinnerOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalTreatmentActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_medicaltreatment_records = null;
    target.swipeRefreshLayout = null;
    target.rl_search_empty = null;
    target.niceSpinner = null;

    niceSpinnerView.setOnClickListener(null);
    niceSpinnerView = null;
  }
}
