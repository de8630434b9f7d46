/*
 * Fills RecycleAutoEmptyViewFragment's swipe layout and list fields with views found by id under
 * the given root, and clears them again on unbind. Construction fails with an exception naming the
 * field when a view is missing or has the wrong type. unbind works once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.lorlerex.recycleview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smartpension.R;

public class RecycleAutoEmptyViewFragment_ViewBinding implements Unbinder {
  private RecycleAutoEmptyViewFragment target;

  @UiThread
  public RecycleAutoEmptyViewFragment_ViewBinding(RecycleAutoEmptyViewFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleAutoEmptyViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding cannot be used again.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
