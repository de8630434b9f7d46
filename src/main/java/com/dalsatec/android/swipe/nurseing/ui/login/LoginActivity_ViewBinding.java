/*
 * Binds LoginActivity's four view fields and seven click handlers to views under a root view, and
 * releases them in unbind. The protocol, privacy and agreement-row views all forward to the single
 * onClick method, which tells them apart by view id. Each view with a listener is stored so unbind
 * can detach it. A second unbind throws IllegalStateException.
 */
package com.dalsatec.android.swipe.nurseing.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.CanNotPasteEditView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; checked there to reject a second call.
   */
  private LoginActivity target;

  /**
   * The views that got click listeners are kept only so unbind can remove those listeners.
   */
  private View view2131297549;

  private View view2131297550;

  private View view2131298945;

  private View view2131298947;

  private View view2131298188;

  private View view2131297555;

  private View view2131297552;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing view, or one of the wrong type, fails at once with an
    // exception whose message names the field.
    target.login_phone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'login_phone'", EditText.class);
    target.login_password = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'login_password'", CanNotPasteEditView.class);
    target.cbDisplayPassword = Utils.findRequiredViewAsType(source, R.id.cb_display_password, "field 'cbDisplayPassword'", CheckBox.class);
    target.mCbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'mCbSelect'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.login_forget, "method 'login_forget'");
    view2131297549 = view;
    // Each listener debounces taps, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login_forget(v);
      }
    });
    // The login_login view forwards to login, not to a method of the same name.
    view = Utils.findRequiredView(source, R.id.login_login, "method 'login'");
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login(v);
      }
    });
    // The protocol, privacy and agree_row views all go to the same onClick, which switches on
    // view.getId().
    view = Utils.findRequiredView(source, R.id.protocol, "method 'onClick'");
    view2131298945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onClick'");
    view2131298947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_row, "method 'onClick'");
    view2131298188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_phone_delete, "method 'login_phone_delete'");
    view2131297555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login_phone_delete(v);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Stops a second unbind from running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it no longer refers to these views.
    target.login_phone = null;
    target.login_password = null;
    target.cbDisplayPassword = null;
    target.mCbSelect = null;

    // Each listener is removed before its reference is dropped, so the view can no longer call
    // back into the activity.
    view2131297549.setOnClickListener(null);
    view2131297549 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131298945.setOnClickListener(null);
    view2131298945 = null;
    view2131298947.setOnClickListener(null);
    view2131298947 = null;
    view2131298188.setOnClickListener(null);
    view2131298188 = null;
    view2131297555.setOnClickListener(null);
    view2131297555 = null;
    view2131297552.setOnClickListener(null);
    view2131297552 = null;
  }
}
