/*
 * Connects BedupdateActivity's text, row and label fields to the inflated layout and wires its
 * three click targets. The constructor finds each required view by id, casts it into target's
 * field, and sends clicks on the room row, the building row and submit to the matching activity
 * methods through debouncing listeners. unbind nulls the fields, removes the three listeners and
 * drops target, and it throws if called a second time.
 */
package com.dalsatec.android.swipe.nurseing.ui.bed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class BedupdateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means the bindings were already released.
   */
  private BedupdateActivity target;

  /**
   * The building row is bound for clicks only and the activity has no field for it, so this
   * reference is what unbind uses to detach its listener.
   */
  private View buildNoView;

  private View roomNoView;

  private View submitView;

  @UiThread
  public BedupdateActivity_ViewBinding(final BedupdateActivity target, View source) {
    this.target = target;

    View view;
    target.bed_update_buildNo = Utils.findRequiredViewAsType(source, R.id.bed_update_buildNo, "field 'bed_update_buildNo'", TextView.class);
    target.bed_update_roomNo = Utils.findRequiredViewAsType(source, R.id.bed_update_roomNo, "field 'bed_update_roomNo'", TextView.class);
    // The room row is both a field and a click target; the activity disables it later, but its
    // listener is attached here.
    view = Utils.findRequiredView(source, R.id.bed_update_roomNo_c, "field 'bed_update_roomNo_c' and method 'bed_update_roomNo_c'");
    target.bed_update_roomNo_c = Utils.castView(view, R.id.bed_update_roomNo_c, "field 'bed_update_roomNo_c'", ConstraintLayout.class);
    roomNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bed_update_roomNo_c(p0);
      }
    });
    target.tv_oldpeople_build = Utils.findRequiredViewAsType(source, R.id.tv_oldpeople_build, "field 'tv_oldpeople_build'", TextView.class);
    target.tv_oldpeople_room = Utils.findRequiredViewAsType(source, R.id.tv_oldpeople_room, "field 'tv_oldpeople_room'", TextView.class);
    // The description names only the method, since this row has no field in the activity.
    view = Utils.findRequiredView(source, R.id.bed_update_buildNo_c, "method 'bed_update_buildNo_c'");
    buildNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bed_update_buildNo_c(p0);
      }
    });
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
    BedupdateActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bed_update_buildNo = null;
    target.bed_update_roomNo = null;
    target.bed_update_roomNo_c = null;
    target.tv_oldpeople_build = null;
    target.tv_oldpeople_room = null;

    // Detaches each listener so the views stop referring to target through the anonymous classes.
    roomNoView.setOnClickListener(null);
    roomNoView = null;
    buildNoView.setOnClickListener(null);
    buildNoView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
