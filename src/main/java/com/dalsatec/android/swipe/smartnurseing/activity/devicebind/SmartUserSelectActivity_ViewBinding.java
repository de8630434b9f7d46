/*
 * Sets SmartUserSelectActivity's five view fields from the views under a given layout root and
 * clears them again in unbind. Each id must exist with the given type, or the lookup throws naming
 * the field. The mSearchEmpty field is filled from the mRlSearchEmpty id. No listeners are set
 * here, so unbind only nulls fields.
 */
package com.dalsatec.android.swipe.smartnurseing.activity.devicebind;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class SmartUserSelectActivity_ViewBinding implements Unbinder {
  private SmartUserSelectActivity target;

  @UiThread
  public SmartUserSelectActivity_ViewBinding(SmartUserSelectActivity target, View source) {
    this.target = target;

    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", EditText.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mLlSmartList = Utils.findRequiredViewAsType(source, R.id.mLlSmartList, "field 'mLlSmartList'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.mRlSearchEmpty, "field 'mSearchEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartUserSelectActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mSwipeRefreshLayout = null;
    target.mLlSmartList = null;
    target.mRecyclerView = null;
    target.mSearchEmpty = null;
  }
}
