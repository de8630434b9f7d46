/*
 * Links ScanHwKitQRCodeActivity's five view fields to the views with their ids in source, failing
 * if any is missing or of another type. Clicks on btn_input_deviceid reach
 * target.btn_input_deviceid through a DebouncingOnClickListener, which drops rapid repeat clicks.
 * unbind nulls the fields, detaches that listener, and throws IllegalStateException when called a
 * second time.
 */
package com.belririo.developer.module_bed_net.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belririo.developer.module_bed_net.R;

public class ScanHwKitQRCodeActivity_ViewBinding implements Unbinder {
  private ScanHwKitQRCodeActivity target;

  /**
   * Kept only so unbind can remove the click listener, because the button itself is not a field of
   * the activity.
   */
  private View inputDeviceidButton;

  @UiThread
  public ScanHwKitQRCodeActivity_ViewBinding(final ScanHwKitQRCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_tip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tv_tip2'", TextView.class);
    target.tv_tip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tv_tip1'", TextView.class);
    target.mInputDeviceid = Utils.findRequiredViewAsType(source, R.id.et_input_deviceid, "field 'mInputDeviceid'", EditText.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.rim, "field 'frameLayout'", FrameLayout.class);
    target.rlInput = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'rlInput'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_input_deviceid, "method 'btn_input_deviceid'");
    inputDeviceidButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_input_deviceid(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanHwKitQRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tip2 = null;
    target.tv_tip1 = null;
    target.mInputDeviceid = null;
    target.frameLayout = null;
    target.rlInput = null;

    // Removing the listener stops a late click from reaching the activity after its fields have
    // been nulled.
    inputDeviceidButton.setOnClickListener(null);
    inputDeviceidButton = null;
  }
}
