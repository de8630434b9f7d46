/*
 * Connects BedbindingActivity's view fields and click handlers to the inflated layout. The
 * constructor finds each required view by id, casts it into the matching field of target, and
 * wires the name field and the submit button to bed_binder_Old and submit through debouncing click
 * listeners. unbind reverses this: it nulls the fields, removes both listeners and drops its own
 * references.
 */
package com.dalsatec.android.swipe.nurseing.ui.bed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class BedbindingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks the bindings as already released.
   */
  private BedbindingActivity target;

  /**
   * Kept only so unbind can detach the listener set on the name field.
   */
  private View oldView;

  private View submitView;

  @UiThread
  public BedbindingActivity_ViewBinding(final BedbindingActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method; it appears in the error raised when the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.bed_binder_old, "field 'bed_binder_old' and method 'bed_binder_Old'");
    target.bed_binder_old = Utils.castView(view, R.id.bed_binder_old, "field 'bed_binder_old'", TextView.class);
    oldView = view;
    // A debouncing listener makes a quick double tap call bed_binder_Old only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bed_binder_Old(p0);
      }
    });
    target.bed_binder_group = Utils.findRequiredViewAsType(source, R.id.bed_binder_group, "field 'bed_binder_group'", RadioGroup.class);
    target.bed_binder_r1 = Utils.findRequiredViewAsType(source, R.id.bed_binder_r1, "field 'bed_binder_r1'", CheckBox.class);
    target.bed_binder_r2 = Utils.findRequiredViewAsType(source, R.id.bed_binder_r2, "field 'bed_binder_r2'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BedbindingActivity target = this.target;
    // A second call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bed_binder_old = null;
    target.bed_binder_group = null;
    target.bed_binder_r1 = null;
    target.bed_binder_r2 = null;

    // Removing the listeners stops the views from holding the anonymous classes that refer to
    // target.
    oldView.setOnClickListener(null);
    oldView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
