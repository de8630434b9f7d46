/*
 * Binds the two views of PlayByDateActivity to its fields; the constructor throws with the quoted
 * description if a view is missing or of another type, and unbind nulls both fields once and
 * throws on any later call.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.play;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;

public class PlayByDateActivity_ViewBinding implements Unbinder {
  private PlayByDateActivity target;

  @UiThread
  public PlayByDateActivity_ViewBinding(PlayByDateActivity target, View source) {
    this.target = target;

    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayByDateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgType = null;
    target.mViewPager = null;
  }
}
