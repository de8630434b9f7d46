/*
 * Binds the bed-change screen's views to fields of OldMessageupdat2Activity and routes their
 * clicks to its handler methods, all through debounced listeners. The constructor needs the
 * inflated layout as its source, and every lookup is required, so a missing id or a wrong view
 * type throws. unbind reverses every binding and can run only once.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.basemessage;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class OldMessageupdat2Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private OldMessageupdat2Activity target;

  /**
   * Each View field keeps a clicked view so unbind can later detach its listener.
   */
  private View roomView;

  private View buildnoView;

  private View bedIdView;

  private View c2View;

  private View c3View;

  private View c1View;

  private View submitView;

  @UiThread
  public OldMessageupdat2Activity_ViewBinding(final OldMessageupdat2Activity target, View source) {
    this.target = target;

    View view;
    // The room text and the room row both route to person_message_c2, the building text and its
    // row to person_message_c1, and the bed text and bed row to person_message_c3.
    view = Utils.findRequiredView(source, R.id.person_message_room, "field 'person_message_room' and method 'person_message_c2'");
    target.person_message_room = Utils.castView(view, R.id.person_message_room, "field 'person_message_room'", TextView.class);
    roomView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap opens a picker only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.person_message_c2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_message_buildno, "field 'person_message_buildno' and method 'person_message_c1'");
    target.person_message_buildno = Utils.castView(view, R.id.person_message_buildno, "field 'person_message_buildno'", TextView.class);
    buildnoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.person_message_c1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_message_bed_id, "field 'person_message_bed_id' and method 'person_message_c3'");
    target.person_message_bed_id = Utils.castView(view, R.id.person_message_bed_id, "field 'person_message_bed_id'", TextView.class);
    bedIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.person_message_c3(p0);
      }
    });
    // The bed RadioGroup, the two side checkboxes and the two label views are bound as fields
    // only, with no click handlers.
    target.person_message_bed = Utils.findRequiredViewAsType(source, R.id.person_message_bed, "field 'person_message_bed'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.person_message_c2, "field 'person_message_c2' and method 'person_message_c2'");
    target.person_message_c2 = Utils.castView(view, R.id.person_message_c2, "field 'person_message_c2'", ConstraintLayout.class);
    c2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.person_message_c2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_message_c3, "field 'person_message_c3' and method 'person_message_c3'");
    target.person_message_c3 = Utils.castView(view, R.id.person_message_c3, "field 'person_message_c3'", ConstraintLayout.class);
    c3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.person_message_c3(p0);
      }
    });
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", CheckBox.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", CheckBox.class);
    target.tv_olepeople_build = Utils.findRequiredViewAsType(source, R.id.tv_olepeople_build, "field 'tv_olepeople_build'", TextView.class);
    target.tv_olepeople_room = Utils.findRequiredViewAsType(source, R.id.tv_olepeople_room, "field 'tv_olepeople_room'", TextView.class);
    // person_message_c1 is bound for its click only and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.person_message_c1, "method 'person_message_c1'");
    c1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.person_message_c1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'submit'");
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
    OldMessageupdat2Activity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so they no longer reference the released layout.
    target.person_message_room = null;
    target.person_message_buildno = null;
    target.person_message_bed_id = null;
    target.person_message_bed = null;
    target.person_message_c2 = null;
    target.person_message_c3 = null;
    target.left = null;
    target.right = null;
    target.tv_olepeople_build = null;
    target.tv_olepeople_room = null;

    // Removes every listener this binding added, then drops the view references.
    roomView.setOnClickListener(null);
    roomView = null;
    buildnoView.setOnClickListener(null);
    buildnoView = null;
    bedIdView.setOnClickListener(null);
    bedIdView = null;
    c2View.setOnClickListener(null);
    c2View = null;
    c3View.setOnClickListener(null);
    c3View = null;
    c1View.setOnClickListener(null);
    c1View = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
