/*
 * Connects the physiotherapy count screen's layout to its two fields and its submit handler. The
 * submit view is looked up once, assigned to the submit field and given a debounced click listener
 * that calls finishLiliao. unbind nulls the fields, detaches the listener and throws if called a
 * second time.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.jalnevo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class JalneVoLiLiaoDataActivity_ViewBinding implements Unbinder {
  private JalneVoLiLiaoDataActivity target;

  private View viewSubmit;

  @UiThread
  public JalneVoLiLiaoDataActivity_ViewBinding(final JalneVoLiLiaoDataActivity target,
      View source) {
    this.target = target;

    View view;
    target.countStr = Utils.findRequiredViewAsType(source, R.id.count, "field 'countStr'", TextView.class);
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'finishLiliao'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishLiliao();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JalneVoLiLiaoDataActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countStr = null;
    target.submit = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
