/*
 * Connects ResetPasswordActivity to its layout. It looks up the three password fields and three
 * checkboxes and stores them in the activity's fields, then routes clicks on the OK button and the
 * three clear icons to the matching activity methods. The lookup throws if a required view is
 * absent or has the wrong type. unbind reverses everything once: it nulls the activity's fields,
 * detaches the listeners, and throws if called again.
 */
package com.dalsatec.android.swipe.nurseing.ui.login;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.CanNotPasteEditView;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private ResetPasswordActivity target;

  /**
   * The click-target views are kept so unbind can remove their listeners later.
   */
  private View resetPasswordOkView;

  private View passwordDeleteView;

  private View passwordDelete1View;

  private View passwordDelete2View;

  /**
   * Must run on the UI thread. source is the view tree the ids are looked up in.
   */
  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the exception message when the view is missing.
    target.et_old_password = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'et_old_password'", CanNotPasteEditView.class);
    target.et_new_password1 = Utils.findRequiredViewAsType(source, R.id.et_new_password1, "field 'et_new_password1'", CanNotPasteEditView.class);
    target.et_new_password2 = Utils.findRequiredViewAsType(source, R.id.et_new_password2, "field 'et_new_password2'", CanNotPasteEditView.class);
    target.cbDisplayPassword = Utils.findRequiredViewAsType(source, R.id.cb_display_password, "field 'cbDisplayPassword'", CheckBox.class);
    target.cbDisplayPassword1 = Utils.findRequiredViewAsType(source, R.id.cb_display_password1, "field 'cbDisplayPassword1'", CheckBox.class);
    target.cbDisplayPassword2 = Utils.findRequiredViewAsType(source, R.id.cb_display_password2, "field 'cbDisplayPassword2'", CheckBox.class);
    // One local variable is reused for each clickable view before it is stored in its own field.
    view = Utils.findRequiredView(source, R.id.tv_bt_ok, "method 'reset_password_ok'");
    resetPasswordOkView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap on OK runs reset_password_ok once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.reset_password_ok(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_iv_login_password, "method 'et_password_delete'");
    passwordDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.et_password_delete(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_iv_login_password1, "method 'et_password_delete1'");
    passwordDelete1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.et_password_delete1(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_iv_login_password2, "method 'et_password_delete2'");
    passwordDelete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.et_password_delete2(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a second unbind reaches the guard above and
    // throws.
    this.target = null;

    target.et_old_password = null;
    target.et_new_password1 = null;
    target.et_new_password2 = null;
    target.cbDisplayPassword = null;
    target.cbDisplayPassword1 = null;
    target.cbDisplayPassword2 = null;

    // Removing each listener drops the view's reference to the activity before the stored view is
    // released.
    resetPasswordOkView.setOnClickListener(null);
    resetPasswordOkView = null;
    passwordDeleteView.setOnClickListener(null);
    passwordDeleteView = null;
    passwordDelete1View.setOnClickListener(null);
    passwordDelete1View = null;
    passwordDelete2View.setOnClickListener(null);
    passwordDelete2View = null;
  }
}
