/*
 * Butter Knife binding for ChangeFragment. The constructor finds the four bound views in the root
 * view and assigns them to the fragment's fields. unbind() nulls those fields and drops the
 * fragment reference.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class ChangeFragment_ViewBinding implements Unbinder {
  private ChangeFragment target;

  @UiThread
  public ChangeFragment_ViewBinding(ChangeFragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    // The swipeRefreshLayout id is bound to the field named sw.
    target.sw = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'sw'", SwipeRefreshLayout.class);
    target.fragement_change_select = Utils.findRequiredViewAsType(source, R.id.fragement_change_select, "field 'fragement_change_select'", EditText.class);
    target.rl_search_empty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'rl_search_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeFragment target = this.target;
    // A second unbind throws. The target is cleared before the fields are nulled, so this binding
    // keeps no reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.sw = null;
    target.fragement_change_select = null;
    target.rl_search_empty = null;
  }
}
