/*
 * Sets PlayMyFragement's refresh layout, list and empty-state view from the source view, with no
 * click handlers. unbind clears them and throws if it is called a second time.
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

public class PlayMyFragement_ViewBinding implements Unbinder {
  private PlayMyFragement target;

  @UiThread
  public PlayMyFragement_ViewBinding(PlayMyFragement target, View source) {
    this.target = target;

    target.sw = Utils.findRequiredViewAsType(source, R.id.sw, "field 'sw'", SwipeRefreshLayout.class);
    // The field named recycle is filled from the view with id recycler; a missing id or a wrong
    // type makes the lookup throw.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycle'", RecyclerView.class);
    target.rl_search_empty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'rl_search_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayMyFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sw = null;
    target.recycle = null;
    target.rl_search_empty = null;
  }
}
