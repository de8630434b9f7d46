/*
 * Looks up each view by id in the root passed in and casts it to its field's type. A missing or
 * wrongly typed view fails at bind time, and the error message names the field. The order of the
 * four lookups does not matter, because each one only sets its own field.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.selvelin;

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

/**
 * Fills the four view fields and nulls them on unbind. This is why SelveLinFragment null-checks
 * them before use.
 */
public class SelveLinFragment_ViewBinding implements Unbinder {
  private SelveLinFragment target;

  @UiThread
  public SelveLinFragment_ViewBinding(SelveLinFragment target, View source) {
    // The target is kept only so unbind can clear its fields.
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mSearchEmpty'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'emptyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelveLinFragment target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so this binding no longer holds the fragment.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mSearchEmpty = null;
    target.mRecyclerView = null;
    target.emptyText = null;
  }
}
