/*
 * Sets SmartDeviceBindActivity's view fields from the views under a given layout root and sends
 * clicks on the add button to tv_adddevice. unbind undoes all of it. Each lookup needs its id to
 * exist with the given type and throws, naming the field, when it does not.
 */
package com.dalsatec.android.swipe.smartnurseing.activity.devicebind;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class SmartDeviceBindActivity_ViewBinding implements Unbinder {
  private SmartDeviceBindActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View addDeviceView;

  @UiThread
  public SmartDeviceBindActivity_ViewBinding(final SmartDeviceBindActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.mSearchEmpty, "field 'mSearchEmpty'", ImageView.class);
    target.mDeviceBindNum = Utils.findRequiredViewAsType(source, R.id.mDeviceBindNum, "field 'mDeviceBindNum'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRlSearchEmpty = Utils.findRequiredViewAsType(source, R.id.mRlSearchEmpty, "field 'mRlSearchEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mAddDevice, "field 'mAddDevice' and method 'tv_adddevice'");
    target.mAddDevice = Utils.castView(view, R.id.mAddDevice, "field 'mAddDevice'", TextView.class);
    addDeviceView = view;
    // The debouncing listener drops a repeat click that comes before the previous one has been
    // handled, so one tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.tv_adddevice(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartDeviceBindActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEmpty = null;
    target.mDeviceBindNum = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mRlSearchEmpty = null;
    target.mAddDevice = null;

    // Removing the listener stops the view from holding the activity through the anonymous class.
    addDeviceView.setOnClickListener(null);
    addDeviceView = null;
  }
}
