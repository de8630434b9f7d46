/*
 * Butter Knife binding for UpdateRemindTurnOverActivity: the constructor looks up views in the
 * source layout, stores them in the activity's fields, and attaches debounced click listeners that
 * call the activity's handler methods. The constructor must run before the activity reads those
 * fields. unbind then clears the fields and detaches the listeners, and it may run only once.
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

public class UpdateRemindTurnOverActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private UpdateRemindTurnOverActivity target;

  /**
   * Holds the person_message_c1 view so unbind can detach its listener; the next two fields do the
   * same for person_message_c2 and update.
   */
  private View view2131297776;

  private View view2131297777;

  private View view2131298393;

  @UiThread
  public UpdateRemindTurnOverActivity_ViewBinding(final UpdateRemindTurnOverActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.person_message_alarm = Utils.findRequiredViewAsType(source, R.id.person_message_alarm, "field 'person_message_alarm'", RadioGroup.class);
    target.person_message_time_start = Utils.findRequiredViewAsType(source, R.id.person_message_time_start, "field 'person_message_time_start'", TextView.class);
    target.person_message_time_end = Utils.findRequiredViewAsType(source, R.id.person_message_time_end, "field 'person_message_time_end'", TextView.class);
    target.person_message_time = Utils.findRequiredViewAsType(source, R.id.person_message_time, "field 'person_message_time'", TextView.class);
    target.yes = Utils.findRequiredViewAsType(source, R.id.yes, "field 'yes'", RadioButton.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", RadioButton.class);
    // Click-only binding: the view is kept in a field here, and no activity field receives it.
    view = Utils.findRequiredView(source, R.id.person_message_c1, "method 'person_message_c1'");
    view2131297776 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so person_message_c1 runs once per
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.person_message_c1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_message_c2, "method 'person_message_c2'");
    view2131297777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.person_message_c2(v);
      }
    });
    // The view with id update is wired to the activity's submit method.
    view = Utils.findRequiredView(source, R.id.update, "method 'submit'");
    view2131298393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateRemindTurnOverActivity target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.person_message_alarm = null;
    target.person_message_time_start = null;
    target.person_message_time_end = null;
    target.person_message_time = null;
    target.yes = null;
    target.no = null;

    // Detaching the listeners stops the views from keeping a reference to the activity after
    // unbind.
    view2131297776.setOnClickListener(null);
    view2131297776 = null;
    view2131297777.setOnClickListener(null);
    view2131297777 = null;
    view2131298393.setOnClickListener(null);
    view2131298393 = null;
  }
}
