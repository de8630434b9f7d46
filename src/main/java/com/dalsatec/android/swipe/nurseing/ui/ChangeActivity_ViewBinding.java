/*
 * Connects ChangeActivity's annotated fields to views in the inflated layout and routes clicks on
 * the cancel view to tv_cancal. The constructor looks up each required view by id, and the
 * ButterKnife helpers throw if a view is missing or has the wrong type. The cancel view is stored
 * so that unbind can later remove its click listener and clear the activity's view references.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class ChangeActivity_ViewBinding implements Unbinder {
  private ChangeActivity target;

  private View cancelView;

  @UiThread
  public ChangeActivity_ViewBinding(final ChangeActivity target, View source) {
    this.target = target;

    View view;
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.sw = Utils.findRequiredViewAsType(source, R.id.sw, "field 'sw'", SwipeRefreshLayout.class);
    target.fragement_change_select = Utils.findRequiredViewAsType(source, R.id.fragement_change_select, "field 'fragement_change_select'", EditText.class);
    target.rl_search_empty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'rl_search_empty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancal, "method 'tv_cancal'");
    cancelView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so tv_cancal runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_cancal(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind call throw IllegalStateException instead of
    // running twice.
    this.target = null;

    target.recycle = null;
    target.sw = null;
    target.fragement_change_select = null;
    target.rl_search_empty = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
