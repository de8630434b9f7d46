/*
 * Connects WorkRecordActivity's content field to its EditText and routes the submit view's click
 * to onClickSubmit; unbind clears both and may be called only once.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.mywork;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yalantis.ucrop.R;

public class WorkRecordActivity_ViewBinding implements Unbinder {
  private WorkRecordActivity target;

  /**
   * Kept so that unbind can detach the submit listener.
   */
  private View submitView;

  @UiThread
  public WorkRecordActivity_ViewBinding(final WorkRecordActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or the view is not an EditText.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClickSubmit'");
    submitView = view;
    // Debouncing ignores a click that arrives while an earlier one is still being handled, so a
    // double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkRecordActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
