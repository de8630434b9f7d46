/*
 * Wires DeleteUserActivity's back and delete views to its onClick method through ButterKnife's
 * debouncing listener, which drops clicks that follow too closely on one another. The two views
 * are kept in fields so unbind can remove their listeners.
 */
package com.dalsatec.android.swipe.nurseing.ui.deleteuser;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class DeleteUserActivity_ViewBinding implements Unbinder {
  private DeleteUserActivity target;

  private View gobackView;

  private View deleteView;

  @UiThread
  public DeleteUserActivity_ViewBinding(final DeleteUserActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.gobackView, "method 'onClick'");
    gobackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteView, "method 'onClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a second unbind throws.
    target = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    gobackView.setOnClickListener(null);
    gobackView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
