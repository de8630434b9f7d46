/*
 * Binds the service list fragment's swipe layout, list, empty-state container and empty-state text
 * into its fields. Unlike the other bindings, it wires no click listeners. unbind clears those
 * fields and may run only once.
 */
package com.dalsatec.android.swipe.smartnurseing.activity.fragment.myservice;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class SmartMyServiceFragment_ViewBinding implements Unbinder {
  private SmartMyServiceFragment target;

  @UiThread
  public SmartMyServiceFragment_ViewBinding(SmartMyServiceFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or has the wrong type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.searchEmpty, "field 'mSearchEmpty'", RelativeLayout.class);
    target.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartMyServiceFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these nulled, the fragment's null checks in onServiceDataLoaded and stopRefreshing skip
    // their work for late responses.
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mSearchEmpty = null;
    target.mTvSearchEmpty = null;
  }
}
