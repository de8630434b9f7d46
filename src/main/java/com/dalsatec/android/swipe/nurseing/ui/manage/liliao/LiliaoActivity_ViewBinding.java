/*
 * Binds LiliaoActivity's search box and cancel view to the inflated layout, routes cancel clicks
 * through a debouncing listener to tv_cancal, and in unbind clears both fields and the listener,
 * throwing if unbind is called twice.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.liliao;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsatec.android.swipe.nurseing.R;

public class LiliaoActivity_ViewBinding implements Unbinder {
  private LiliaoActivity target;

  private View cancelView;

  @UiThread
  public LiliaoActivity_ViewBinding(final LiliaoActivity target, View source) {
    this.target = target;

    View view;
    target.fragement_change_select = Utils.findRequiredViewAsType(source, R.id.fragement_change_select, "field 'fragement_change_select'", EditText.class);
    // tv_cancal is both the tvCancel field and the click target, so one lookup serves both; a
    // missing id throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.tv_cancal, "field 'tvCancel' and method 'tv_cancal'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancal, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_cancal(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiliaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything makes a repeated unbind fail at the check above.
    this.target = null;

    target.fragement_change_select = null;
    target.tvCancel = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
