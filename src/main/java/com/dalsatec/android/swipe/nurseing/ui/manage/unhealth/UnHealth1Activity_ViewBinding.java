/*
 * Binds UnHealth1Activity's two spinners, the refresh layout, the empty-result view and the list
 * by id. Each view is cast to its declared type, and a missing id or a wrong type fails here
 * rather than later. unbind nulls all five fields and throws IllegalStateException if called
 * again.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.unhealth;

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

public class UnHealth1Activity_ViewBinding implements Unbinder {
  private UnHealth1Activity target;

  @UiThread
  public UnHealth1Activity_ViewBinding(UnHealth1Activity target, View source) {
    this.target = target;

    target.mNiceSpinner1 = Utils.findRequiredViewAsType(source, R.id.time_spinner, "field 'mNiceSpinner1'", NiceSpinner.class);
    target.mNiceSpinner2 = Utils.findRequiredViewAsType(source, R.id.level_spinner, "field 'mNiceSpinner2'", NiceSpinner.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.unhealth_ref, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rl_search_empty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'rl_search_empty'", RelativeLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.unhealth_list, "field 'recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnHealth1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the check above instead of
    // nulling the fields twice.
    this.target = null;

    target.mNiceSpinner1 = null;
    target.mNiceSpinner2 = null;
    target.mSwipeRefreshLayout = null;
    target.rl_search_empty = null;
    target.recycle = null;
  }
}
