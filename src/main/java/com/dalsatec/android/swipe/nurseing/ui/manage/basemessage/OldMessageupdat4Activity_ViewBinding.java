/*
 * Butter Knife binding for OldMessageupdat4Activity: the constructor finds the three relation
 * views in the layout and hooks the relation row and the submit button to their click methods, and
 * unbind undoes all of it. Each listener is a DebouncingOnClickListener, so quick repeated taps do
 * not each reach the handler.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.basemessage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class OldMessageupdat4Activity_ViewBinding implements Unbinder {
  private OldMessageupdat4Activity target;

  /**
   * Kept only so that unbind can remove the listener set on the relation row; the field below does
   * the same for submit.
   */
  private View view2131297798;

  private View view2131298393;

  @UiThread
  public OldMessageupdat4Activity_ViewBinding(final OldMessageupdat4Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.person_message_relation = Utils.findRequiredViewAsType(source, R.id.person_message_relation, "field 'person_message_relation'", TextView.class);
    target.person_message_relation_name = Utils.findRequiredViewAsType(source, R.id.person_message_relation_name, "field 'person_message_relation_name'", EditText.class);
    target.person_message_relation_phone = Utils.findRequiredViewAsType(source, R.id.person_message_relation_phone, "field 'person_message_relation_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.person_message_relation_c1, "method 'person_message_relation_c1'");
    view2131297798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.person_message_relation_c1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    view2131298393 = view;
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
    OldMessageupdat4Activity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.person_message_relation = null;
    target.person_message_relation_name = null;
    target.person_message_relation_phone = null;

    // Listeners are removed so the views no longer call into the activity.
    view2131297798.setOnClickListener(null);
    view2131297798 = null;
    view2131298393.setOnClickListener(null);
    view2131298393 = null;
  }
}
