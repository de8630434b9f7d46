/*
 * Binds the remark activity's single content edit text on construction and clears it in unbind,
 * which throws if called a second time.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.study.peo;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yalantis.ucrop.R;

public class AddUserRemarkActivity_ViewBinding implements Unbinder {
  private AddUserRemarkActivity target;

  @UiThread
  public AddUserRemarkActivity_ViewBinding(AddUserRemarkActivity target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddUserRemarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
