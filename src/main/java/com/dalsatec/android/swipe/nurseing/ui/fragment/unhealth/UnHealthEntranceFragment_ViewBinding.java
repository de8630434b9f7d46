/*
 * Connects UnHealthEntranceFragment to its layout with ButterKnife. The constructor looks up the
 * two spinners, the refresh layout, the empty view and the list by id, casting each to its
 * declared type, and unbind sets them back to null. A missing id or a wrong view type makes the
 * lookup throw with the field's name.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.unhealth;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

import org.angmarch.views.NiceSpinner;

public class UnHealthEntranceFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, which clears this reference so that a repeated call can be
   * detected.
   */
  private UnHealthEntranceFragment target;

  @UiThread
  public UnHealthEntranceFragment_ViewBinding(UnHealthEntranceFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without the id fails here rather than later through a
    // null field.
    target.mNiceSpinner1 = Utils.findRequiredViewAsType(source, R.id.mNiceSpinner1, "field 'mNiceSpinner1'", NiceSpinner.class);
    target.mNiceSpinner2 = Utils.findRequiredViewAsType(source, R.id.mNiceSpinner2, "field 'mNiceSpinner2'", NiceSpinner.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rl_search_empty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'rl_search_empty'", RelativeLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnHealthEntranceFragment target = this.target;
    // A second unbind throws. The views are set to null, which the null check in onAbnormalListEnd relies
    // on when a reply comes late.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNiceSpinner1 = null;
    target.mNiceSpinner2 = null;
    target.mSwipeRefreshLayout = null;
    target.rl_search_empty = null;
    target.recycle = null;
  }
}
