/*
 * Looks up the fragment's swipe layout, list and empty placeholder by id in the inflated view and
 * assigns them to its fields. unbind sets those fields back to null, which is why the fragment
 * checks them for null before use. findRequiredViewAsType fails at bind time if any of the three
 * ids is missing from the layout.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.physicalexam;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class PhysicalExamUnInspectionFragment_ViewBinding implements Unbinder {
  private PhysicalExamUnInspectionFragment target;

  @UiThread
  public PhysicalExamUnInspectionFragment_ViewBinding(PhysicalExamUnInspectionFragment target,
      View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.search_empty, "field 'mSearchEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalExamUnInspectionFragment target = this.target;
    // A second unbind throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mSearchEmpty = null;
  }
}
