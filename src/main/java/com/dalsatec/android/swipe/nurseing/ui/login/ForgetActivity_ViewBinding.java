/*
 * Connects ForgetActivity's view fields and click methods to the views under a given root view,
 * and disconnects them in unbind. The constructor looks up each view by id, casts it where a typed
 * field needs it, and attaches a debouncing click listener to five views; each listener forwards
 * to the matching activity method. Those five views are kept in fields so unbind can detach their
 * listeners. unbind clears the activity's view fields and the stored views, and a second call
 * throws IllegalStateException.
 */
package com.dalsatec.android.swipe.nurseing.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.CanNotPasteEditView;

public class ForgetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private ForgetActivity target;

  /**
   * The views that got click listeners are stored only so unbind can remove those listeners.
   */
  private View view2131297095;

  private View view2131297550;

  private View view2131297984;

  private View view2131297552;

  private View view2131297553;

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing view, or one of the wrong type, fails at once with an
    // exception whose message includes the description string.
    target.register_phone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'register_phone'", EditText.class);
    target.register_code = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'register_code'", EditText.class);
    target.register_password1 = Utils.findRequiredViewAsType(source, R.id.register_password1, "field 'register_password1'", CanNotPasteEditView.class);
    target.register_password2 = Utils.findRequiredViewAsType(source, R.id.register_password2, "field 'register_password2'", CanNotPasteEditView.class);
    // getverifycode is both a field and a click target. It is found once as a plain View, then
    // cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.getverifycode, "field 'getverifycode' and method 'login_getverifycode'");
    target.getverifycode = Utils.castView(view, R.id.getverifycode, "field 'getverifycode'", TextView.class);
    view2131297095 = view;
    // DebouncingOnClickListener ignores a click that comes right after one it has just handled, so
    // a rapid double tap calls login_getverifycode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login_getverifycode(v);
      }
    });
    target.cbDisplayPassword = Utils.findRequiredViewAsType(source, R.id.cb_display_password, "field 'cbDisplayPassword'", CheckBox.class);
    target.cbDisplayPassword1 = Utils.findRequiredViewAsType(source, R.id.cb_display_password1, "field 'cbDisplayPassword1'", CheckBox.class);
    // login_login has no field, so only the view is fetched to carry its listener.
    view = Utils.findRequiredView(source, R.id.login_login, "method 'login_login'");
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login_login(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_phone_delete, "method 'register_phone_delete'");
    view2131297984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.register_phone_delete(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_password_delete, "method 'login_password_delete'");
    view2131297552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login_password_delete(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_password_delete1, "method 'login_password_delete1'");
    view2131297553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login_password_delete1(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetActivity target = this.target;
    // Stops a second unbind from running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each view field on the activity so it no longer refers to these views after unbind.
    target.register_phone = null;
    target.register_code = null;
    target.register_password1 = null;
    target.register_password2 = null;
    target.getverifycode = null;
    target.cbDisplayPassword = null;
    target.cbDisplayPassword1 = null;

    // Each listener is removed before its reference is dropped, so the view can no longer call
    // back into the activity.
    view2131297095.setOnClickListener(null);
    view2131297095 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131297984.setOnClickListener(null);
    view2131297984 = null;
    view2131297552.setOnClickListener(null);
    view2131297552 = null;
    view2131297553.setOnClickListener(null);
    view2131297553 = null;
  }
}
