/*
 * Connects a MedicineRecordFragment to its inflated layout: the constructor finds the bottom
 * button container and four clickable views, each forwarding taps to one fragment method (toScan,
 * toInputKey, toInput, submit). unbind may be called only once when the view is torn down; it
 * clears the injected field and detaches every listener.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.medical;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class MedicineRecordFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MedicineRecordFragment target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View scanView;

  private View inputKeyView;

  private View inputView;

  private View submitView;

  @UiThread
  public MedicineRecordFragment_ViewBinding(final MedicineRecordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a ConstraintLayout, so
    // a layout mismatch fails at bind time.
    target.bottomBts = Utils.findRequiredViewAsType(source, R.id.layoutBottomButtons, "field 'bottomBts'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tvScan, "method 'toScan'");
    scanView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap does not run
    // toScan twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toScan();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInputKey, "method 'toInputKey'");
    inputKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toInputKey();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInput, "method 'toInput'");
    inputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toInput();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'submit'");
    submitView = view;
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
    MedicineRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomBts = null;

    scanView.setOnClickListener(null);
    scanView = null;
    inputKeyView.setOnClickListener(null);
    inputKeyView = null;
    inputView.setOnClickListener(null);
    inputView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
