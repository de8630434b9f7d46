/*
 * Connects MedicalAddActivity to its layout. The constructor finds each required view in the
 * source view, stores it in the matching activity field, and attaches debounced click listeners
 * that call onClickTimes, onClickAvaiDate, onClickNextDate and submit. unbind reverses this by
 * clearing the fields and removing the listeners, and may be called only once.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.medical;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class MedicalAddActivity_ViewBinding implements Unbinder {
  private MedicalAddActivity target;

  private View viewTimes;

  private View viewAvaiDate;

  private View viewNextDate;

  private View viewSave;

  @UiThread
  public MedicalAddActivity_ViewBinding(final MedicalAddActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    // Views that are both a field and a click target are found once, then cast, and kept so unbind
    // can detach their listener.
    view = Utils.findRequiredView(source, R.id.et_times, "field 'etTimes' and method 'onClickTimes'");
    target.etTimes = Utils.castView(view, R.id.et_times, "field 'etTimes'", TextView.class);
    viewTimes = view;
    // Debounced so that rapid repeat taps don't trigger the handler more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTimes();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_avai_date, "field 'etAvaiDate' and method 'onClickAvaiDate'");
    target.etAvaiDate = Utils.castView(view, R.id.et_avai_date, "field 'etAvaiDate'", TextView.class);
    viewAvaiDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAvaiDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_next_date, "field 'etNextDate' and method 'onClickNextDate'");
    target.etNextDate = Utils.castView(view, R.id.et_next_date, "field 'etNextDate'", TextView.class);
    viewNextDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNextDate();
      }
    });
    target.etBarcode = Utils.findRequiredViewAsType(source, R.id.et_barcode, "field 'etBarcode'", EditText.class);
    // The save button has no field; it is kept only to remove its listener in unbind.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'submit'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalAddActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.etName = null;
    target.etAmount = null;
    target.etTimes = null;
    target.etAvaiDate = null;
    target.etNextDate = null;
    target.etBarcode = null;

    // Listeners are removed so the views no longer hold the activity.
    viewTimes.setOnClickListener(null);
    viewTimes = null;
    viewAvaiDate.setOnClickListener(null);
    viewAvaiDate = null;
    viewNextDate.setOnClickListener(null);
    viewNextDate = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
