/*
 * Binds the service creation screen. The view with id sheet_service goes into the activity's sheet
 * field, and the submit view's clicks call submit(). unbind() nulls the field and removes the
 * listener. It can run once; a second call throws IllegalStateException.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.nurseserivce;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class CreateServiceActivity_ViewBinding implements Unbinder {
  private CreateServiceActivity target;

  private View viewSubmit;

  @UiThread
  public CreateServiceActivity_ViewBinding(final CreateServiceActivity target, View source) {
    this.target = target;

    View view;
    // The layout id sheet_service is bound to a field named sheet; renaming either side means
    // changing this line.
    target.sheet = Utils.findRequiredViewAsType(source, R.id.sheet_service, "field 'sheet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled first, so a repeated unbind() fails at
    // the null check.
    CreateServiceActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.sheet = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
