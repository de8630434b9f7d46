/*
 * Attaches the four views of DetaiListActivity to its fields by looking each one up by id in the
 * given source view and casting it to the field's type. unbind sets those fields back to null and
 * detaches itself from the activity, and it may run only once.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.newleader;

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

public class DetaiListActivity_ViewBinding implements Unbinder {
  private DetaiListActivity target;

  @UiThread
  public DetaiListActivity_ViewBinding(DetaiListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted field name
    // is used in that error message.
    target.mNiceSpinner1 = Utils.findRequiredViewAsType(source, R.id.mNiceSpinner, "field 'mNiceSpinner1'", NiceSpinner.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rl_search_empty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'rl_search_empty'", RelativeLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetaiListActivity target = this.target;
    // A second unbind call hits this check because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNiceSpinner1 = null;
    target.mSwipeRefreshLayout = null;
    target.rl_search_empty = null;
    target.recycle = null;
  }
}
