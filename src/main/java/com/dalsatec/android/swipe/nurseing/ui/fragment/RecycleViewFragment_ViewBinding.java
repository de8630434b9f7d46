/*
 * Binds RecycleViewFragment's swipe layout, empty-state layout and list by id, checking each
 * view's type, and nulls those three fields on unbind.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class RecycleViewFragment_ViewBinding implements Unbinder {
  private RecycleViewFragment target;

  @UiThread
  public RecycleViewFragment_ViewBinding(RecycleViewFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.empty_rl_layout, "field 'mSearchEmpty'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    RecycleViewFragment target = this.target;
    // Guard against a second unbind; target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mSearchEmpty = null;
    target.mRecyclerView = null;
  }
}
