/*
 * Finds the entrance screen's tab strip, pager and date spinner in the source view, sets them on
 * PlayMainEntranceActivity and sends debounced spinner clicks to nxceSpinnerOnClick. unbind
 * releases them once and throws if it is called again.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.play;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;

import org.angmarch.views.NiceSpinner;

public class PlayMainEntranceActivity_ViewBinding implements Unbinder {
  private PlayMainEntranceActivity target;

  private View viewNiceSpinner;

  @UiThread
  public PlayMainEntranceActivity_ViewBinding(final PlayMainEntranceActivity target,
      View source) {
    this.target = target;

    View view;
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rgType, "field 'rgType'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    // The spinner is both a field and a click source, so one lookup serves both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.niceSpinner, "field 'niceSpinner' and method 'nxceSpinnerOnClick'");
    target.niceSpinner = Utils.castView(view, R.id.niceSpinner, "field 'niceSpinner'", NiceSpinner.class);
    viewNiceSpinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nxceSpinnerOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayMainEntranceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgType = null;
    target.mViewPager = null;
    target.niceSpinner = null;

    // Removing the listener drops the spinner's hold on the activity, which the anonymous listener
    // captures.
    viewNiceSpinner.setOnClickListener(null);
    viewNiceSpinner = null;
  }
}
