/*
 * Binds the measure fragment's connect button, status icon, status tip and submit button into its
 * fields. It sends taps on the two buttons to bt_connectdevice and bt_submitdata. The two
 * clickable views are also kept here, so unbind can remove their listeners after clearing the
 * fragment's fields. unbind works only once.
 */
package com.dalsatec.android.swipe.smartnurseing.activity.fragment.measure;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class SmartMeasureFragment_ViewBinding implements Unbinder {
  private SmartMeasureFragment target;

  private View viewConnectDevice;

  private View viewSubmitData;

  @UiThread
  public SmartMeasureFragment_ViewBinding(final SmartMeasureFragment target, View source) {
    this.target = target;

    View view;
    // Only the two buttons get click listeners; the status icon and tip are plain lookups that
    // throw if missing.
    view = Utils.findRequiredView(source, R.id.bt_connectdevice, "field 'mConnectDevice' and method 'bt_connectdevice'");
    target.mConnectDevice = Utils.castView(view, R.id.bt_connectdevice, "field 'mConnectDevice'", Button.class);
    viewConnectDevice = view;
    // The debounced listener filters rapid repeat taps before bt_connectdevice runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bt_connectdevice();
      }
    });
    target.mDeviceConnectStatus = Utils.findRequiredViewAsType(source, R.id.iv_device_connect_status, "field 'mDeviceConnectStatus'", ImageView.class);
    target.mDeviceStatusTip = Utils.findRequiredViewAsType(source, R.id.bt_connectdevice_tip, "field 'mDeviceStatusTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_data, "field 'mBtnSubmitData' and method 'bt_submitdata'");
    target.mBtnSubmitData = Utils.castView(view, R.id.btn_submit_data, "field 'mBtnSubmitData'", Button.class);
    viewSubmitData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bt_submitdata();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartMeasureFragment target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConnectDevice = null;
    target.mDeviceConnectStatus = null;
    target.mDeviceStatusTip = null;
    target.mBtnSubmitData = null;

    // Clearing the listeners releases the listeners' captured reference to the fragment.
    viewConnectDevice.setOnClickListener(null);
    viewConnectDevice = null;
    viewSubmitData.setOnClickListener(null);
    viewSubmitData = null;
  }
}
