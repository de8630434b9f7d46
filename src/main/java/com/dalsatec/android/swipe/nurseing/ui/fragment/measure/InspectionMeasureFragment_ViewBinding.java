/*
 * Connects InspectionMeasureFragment to its layout. The constructor finds the connect button, the
 * status icon, the status tip and the submit button in source and stores them in the fragment's
 * fields. It gives both buttons debounced click listeners that call the fragment's matching
 * handlers. unbind reverses this and works only once per binding.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.measure;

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

public class InspectionMeasureFragment_ViewBinding implements Unbinder {
  private InspectionMeasureFragment target;

  private View viewConnectDevice;

  private View viewSubmitData;

  @UiThread
  public InspectionMeasureFragment_ViewBinding(final InspectionMeasureFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks this id, and the quoted text names the field and
    // method in that error. The view is also kept in viewConnectDevice so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_connectdevice, "field 'mConnectDevice' and method 'bt_connectdevice'");
    target.mConnectDevice = Utils.castView(view, R.id.bt_connectdevice, "field 'mConnectDevice'", Button.class);
    viewConnectDevice = view;
    // DebouncingOnClickListener merges rapid repeat clicks into a single doClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bt_connectdevice();
      }
    });
    target.mDeviceConnectStatus = Utils.findRequiredViewAsType(source, R.id.device_connect_status, "field 'mDeviceConnectStatus'", ImageView.class);
    target.mDeviceStatusTip = Utils.findRequiredViewAsType(source, R.id.device_status_tip, "field 'mDeviceStatusTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_submitdata, "field 'mBtnSubmitData' and method 'bt_submitdata'");
    target.mBtnSubmitData = Utils.castView(view, R.id.bt_submitdata, "field 'mBtnSubmitData'", Button.class);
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
    InspectionMeasureFragment target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConnectDevice = null;
    target.mDeviceConnectStatus = null;
    target.mDeviceStatusTip = null;
    target.mBtnSubmitData = null;

    // The listeners are removed as well as the fields being nulled, because the anonymous
    // listeners hold a reference to the fragment.
    viewConnectDevice.setOnClickListener(null);
    viewConnectDevice = null;
    viewSubmitData.setOnClickListener(null);
    viewSubmitData = null;
  }
}
