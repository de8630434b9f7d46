/*
 * Fills RecycleViewFragment's swipe layout, empty view and list fields with views found by id
 * under the given root, and clears all three on unbind. A missing view or a view of the wrong type
 * makes construction throw an exception naming the field. unbind may run only once; a second call
 * throws IllegalStateException because target is already null.
 */
package com.lorlerex.recycleview;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smartpension.R;

public class RecycleViewFragment_ViewBinding implements Unbinder {
  private RecycleViewFragment target;

  @UiThread
  public RecycleViewFragment_ViewBinding(RecycleViewFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mSearchEmpty'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails fast instead of clearing the fields
    // again.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mSearchEmpty = null;
    target.mRecyclerView = null;
  }
}
