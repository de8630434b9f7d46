/*
 * Connects PlayAllFragement to its layout by looking up the refresh layout, the RecyclerView and
 * the empty view by id and storing them in the fragment's fields. unbind sets all three back to
 * null. Each lookup is required, so a missing id fails during construction, and a second unbind
 * call throws IllegalStateException.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.play;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class PlayAllFragement_ViewBinding implements Unbinder {
  private PlayAllFragement target;

  @UiThread
  public PlayAllFragement_ViewBinding(PlayAllFragement target, View source) {
    this.target = target;

    target.sw = Utils.findRequiredViewAsType(source, R.id.sw, "field 'sw'", SwipeRefreshLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.rl_search_empty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'rl_search_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayAllFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sw = null;
    target.recycle = null;
    target.rl_search_empty = null;
  }
}
