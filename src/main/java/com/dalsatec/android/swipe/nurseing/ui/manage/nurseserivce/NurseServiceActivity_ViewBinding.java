/*
 * Connects NurseServiceActivity's date spinner field to the sp_date view and sends debounced
 * clicks on it to onClickTimePicker, which opens the date picker. unbind clears the field and the
 * listener, and a second call throws IllegalStateException.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.nurseserivce;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

import org.angmarch.views.NiceSpinner;

public class NurseServiceActivity_ViewBinding implements Unbinder {
  private NurseServiceActivity target;

  private View dateSpinnerView;

  @UiThread
  public NurseServiceActivity_ViewBinding(final NurseServiceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sp_date, "field 'dateSpinner' and method 'onClickTimePicker'");
    target.dateSpinner = Utils.castView(view, R.id.sp_date, "field 'dateSpinner'", NiceSpinner.class);
    dateSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTimePicker();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NurseServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateSpinner = null;

    // The listener is detached before the view reference is dropped, so the spinner no longer
    // calls back into the released activity.
    dateSpinnerView.setOnClickListener(null);
    dateSpinnerView = null;
  }
}
