/*
 * Binds the alarm-settings screen's switch group, its two radio buttons and three text views to
 * OldMessageupdat3Activity. It sends clicks on the start row, the end row and the submit button to
 * person_message_c1, person_message_c2 and submit through debounced listeners. unbind clears all
 * of this and throws if it runs a second time.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.basemessage;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class OldMessageupdat3Activity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private OldMessageupdat3Activity target;

  /**
   * The row views are kept only so that unbind can remove their listeners.
   */
  private View c1View;

  private View c2View;

  private View submitView;

  @UiThread
  public OldMessageupdat3Activity_ViewBinding(final OldMessageupdat3Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has another type, so the
    // layout must define all six views.
    target.person_message_alarm = Utils.findRequiredViewAsType(source, R.id.person_message_alarm, "field 'person_message_alarm'", RadioGroup.class);
    target.person_message_time_start = Utils.findRequiredViewAsType(source, R.id.person_message_time_start, "field 'person_message_time_start'", TextView.class);
    target.person_message_time_end = Utils.findRequiredViewAsType(source, R.id.person_message_time_end, "field 'person_message_time_end'", TextView.class);
    target.person_message_time = Utils.findRequiredViewAsType(source, R.id.person_message_time, "field 'person_message_time'", TextView.class);
    target.yes = Utils.findRequiredViewAsType(source, R.id.yes, "field 'yes'", RadioButton.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", RadioButton.class);
    // The time rows and the submit button are bound for clicks only; the activity has no fields
    // for them.
    view = Utils.findRequiredView(source, R.id.person_message_c1, "method 'person_message_c1'");
    c1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.person_message_c1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_message_c2, "method 'person_message_c2'");
    c2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.person_message_c2(p0);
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
    OldMessageupdat3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references, then detaches the three click listeners.
    target.person_message_alarm = null;
    target.person_message_time_start = null;
    target.person_message_time_end = null;
    target.person_message_time = null;
    target.yes = null;
    target.no = null;

    c1View.setOnClickListener(null);
    c1View = null;
    c2View.setOnClickListener(null);
    c2View = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
