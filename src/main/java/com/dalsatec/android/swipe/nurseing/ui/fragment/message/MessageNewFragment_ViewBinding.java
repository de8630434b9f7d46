/*
 * Injects the list, swipe-refresh container and empty-state layout into a MessageNewFragment and
 * nulls them on unbind; showMessages checks these fields for null before using them, which covers
 * results delivered after unbind.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.message;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.SlideRecyclerView;

public class MessageNewFragment_ViewBinding implements Unbinder {
  private MessageNewFragment target;

  @UiThread
  public MessageNewFragment_ViewBinding(MessageNewFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", SlideRecyclerView.class);
    target.sw = Utils.findRequiredViewAsType(source, R.id.sw, "field 'sw'", SwipeRefreshLayout.class);
    target.rlSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rlSearchEmpty, "field 'rlSearchEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNewFragment target = this.target;
    // A second unbind is rejected because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.sw = null;
    target.rlSearchEmpty = null;
  }
}
