/*
 * Connects AfterScanQRActivity's annotated members to views inside the given source view. The
 * pager and radio group are found by id and type. The two tab buttons and the back image each get
 * a debounced listener that forwards to target.onClick, which branches on the view id. unbind
 * undoes all of this and may run once only.
 */
package com.dalsatec.android.swipe.nurseing.ui.scanqr;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;

public class AfterScanQRActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null marks the binding as cleared.
   */
  private AfterScanQRActivity target;

  /**
   * Kept so unbind can remove this view's click listener later.
   */
  private View viewDealServ;

  private View viewScanUserInfo;

  private View viewBackImg;

  @UiThread
  public AfterScanQRActivity_ViewBinding(final AfterScanQRActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type. The quoted text names the field
    // in that error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", FixedViewPager.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_deal_serv, "method 'onClick'");
    viewDealServ = view;
    // A debouncing listener ignores a click that arrives right after another one, so one tap
    // cannot switch tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_scan_user_info, "method 'onClick'");
    viewScanUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_img, "method 'onClick'");
    viewBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterScanQRActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.rg = null;

    // Listeners are removed so the views no longer hold callbacks into the activity.
    viewDealServ.setOnClickListener(null);
    viewDealServ = null;
    viewScanUserInfo.setOnClickListener(null);
    viewScanUserInfo = null;
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
  }
}
