/*
 * Binds the name, phone and portrait views of WatchPersonInfoActivity, and routes clicks on the
 * reset-password, confirm and menu views to its single onClick, which tells them apart by view id.
 * Each click listener is a ButterKnife DebouncingOnClickListener, which drops further clicks until
 * the one in progress has been handled. The three clickable views are kept so unbind can detach
 * their listeners. unbind works once and throws IllegalStateException on a second call.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WatchPersonInfoActivity_ViewBinding implements Unbinder {
  private WatchPersonInfoActivity activity;

  /**
   * These view fields are kept only so unbind can remove the listeners set on them.
   */
  private View resetPasswordView;

  private View confirmView;

  private View menuView;

  @UiThread
  public WatchPersonInfoActivity_ViewBinding(final WatchPersonInfoActivity activity,
      View source) {
    this.activity = activity;

    View view;
    activity.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    activity.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    activity.portalPhoto = Utils.findRequiredViewAsType(source, R.id.portal_photo, "field 'portalPhoto'", CircleImageView.class);
    // The description string appears in the error thrown when the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.reset_password, "method 'onClick'");
    resetPasswordView = view;
    // All three listeners forward to the same onClick, so adding a clickable view also requires a
    // matching case in the activity's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu, "method 'onClick'");
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchPersonInfoActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.name = null;
    target.phone = null;
    target.portalPhoto = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity captured in
    // the constructor.
    resetPasswordView.setOnClickListener(null);
    resetPasswordView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    menuView.setOnClickListener(null);
    menuView = null;
  }
}
