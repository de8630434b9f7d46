/*
 * Butter Knife binding for AfterScanUserFragment. The constructor assigns the pager, tab layout,
 * portrait and delete views to the fragment and routes taps on the delete view to deleteUser.
 * unbind nulls those fields and detaches that click listener.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.scanqr;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AfterScanUserFragment_ViewBinding implements Unbinder {
  private AfterScanUserFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View deleteClickView;

  @UiThread
  public AfterScanUserFragment_ViewBinding(final AfterScanUserFragment target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.portalView = Utils.findRequiredViewAsType(source, R.id.portal_view, "field 'portalView'", CircleImageView.class);
    // One lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.delete_view, "field 'deleteView' and method 'deleteUser'");
    target.deleteView = Utils.castView(view, R.id.delete_view, "field 'deleteView'", ImageView.class);
    deleteClickView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a quick double tap calls deleteUser once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteUser();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterScanUserFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tablayout = null;
    target.portalView = null;
    target.deleteView = null;

    // The listener is cleared before the view reference is dropped, so the view no longer calls
    // into the fragment after unbinding.
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
  }
}
