/*
 * Connects MeasureFragment to its layout. The constructor finds the connect button, the status
 * icon, the status tip and the submit button in source and writes them into the fragment's fields.
 * The two buttons get debounced listeners that call bt_connectdevice and bt_submitdata. unbind
 * nulls those fields and detaches both listeners, and it can succeed only once.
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

public class MeasureFragment_ViewBinding implements Unbinder {
  private MeasureFragment target;

  private View viewConnectDevice;

  private View viewSubmitData;

  @UiThread
  public MeasureFragment_ViewBinding(final MeasureFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks the id, and uses the quoted text in its message.
    // castView throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.bt_connectdevice, "field 'mConnectDevice' and method 'bt_connectdevice'");
    target.mConnectDevice = Utils.castView(view, R.id.bt_connectdevice, "field 'mConnectDevice'", Button.class);
    viewConnectDevice = view;
    // DebouncingOnClickListener merges rapid repeat clicks into one doClick, so a double tap runs
    // the handler once.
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
    MeasureFragment target = this.target;
    // Nulling target on the first call makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConnectDevice = null;
    target.mDeviceConnectStatus = null;
    target.mDeviceStatusTip = null;
    target.mBtnSubmitData = null;

    // The listeners reference the fragment, so they are detached along with the fields.
    viewConnectDevice.setOnClickListener(null);
    viewConnectDevice = null;
    viewSubmitData.setOnClickListener(null);
    viewSubmitData = null;
  }
}
