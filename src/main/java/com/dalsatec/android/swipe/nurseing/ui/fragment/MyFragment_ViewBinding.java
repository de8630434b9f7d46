/*
 * Binds MyFragment's views: the constructor finds each required view in source, fills five fields
 * on the fragment, and gives eight views debounced click listeners that all call target.onClick.
 * Those eight views are kept in this object so unbind can detach their listeners. unbind nulls the
 * fragment's fields and the listeners, and a second call throws IllegalStateException.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the already-cleared marker.
   */
  private MyFragment target;

  private View viewInspectionSettings;

  private View viewWatchPersonInfo;

  private View viewBluetooth;

  private View viewSetting;

  private View viewAbout;

  private View viewCustomerService;

  private View viewPrivacy;

  private View viewRecord;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description names the field
    // and method in that error. The inspection row is both a field and a click target, so it is
    // found once and used for both.
    view = Utils.findRequiredView(source, R.id.clInspectionSettings, "field 'clInspectionSettings' and method 'onClick'");
    // castView checks that the view is a ConstraintLayout before it is stored in the field.
    target.clInspectionSettings = Utils.castView(view, R.id.clInspectionSettings, "field 'clInspectionSettings'", ConstraintLayout.class);
    viewInspectionSettings = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap does
    // not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Display-only fields: found and type-checked, with no listener.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.portalPhoto = Utils.findRequiredViewAsType(source, R.id.portalPhoto, "field 'portalPhoto'", CircleImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    // Click-only views: not stored on the fragment, only kept here so unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.watchPersonInfoView, "method 'onClick'");
    viewWatchPersonInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bluetoothView, "method 'onClick'");
    viewBluetooth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingView, "method 'onClick'");
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutView, "method 'onClick'");
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.customerServiceView, "method 'onClick'");
    viewCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyView, "method 'onClick'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.recordView, "method 'onClick'");
    viewRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    MyFragment target = this.target;
    // Guard against a second unbind; target is nulled before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clInspectionSettings = null;
    target.name = null;
    target.phone = null;
    target.portalPhoto = null;
    target.tvVersion = null;

    // Listeners are removed before the references are dropped, so the views stop holding a path
    // back to the fragment.
    viewInspectionSettings.setOnClickListener(null);
    viewInspectionSettings = null;
    viewWatchPersonInfo.setOnClickListener(null);
    viewWatchPersonInfo = null;
    viewBluetooth.setOnClickListener(null);
    viewBluetooth = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewCustomerService.setOnClickListener(null);
    viewCustomerService = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
  }
}
