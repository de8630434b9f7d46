/*
 * Binds the views of WriteDeviceActivity to its fields and wires the confirm button. The
 * constructor sets each field from the source view, and unbind clears the fields and the click
 * listener.
 */
package com.belririo.developer.module_bed_net.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belririo.developer.module_bed_net.R;

public class WriteDeviceActivity_ViewBinding implements Unbinder {
  private WriteDeviceActivity target;

  private View confirmView;

  /**
   * Each findRequired call fails if the id is missing or of another type. The confirm button gets
   * a debouncing listener, so rapid repeated taps do not each run btn_writedevice_confirm.
   */
  @UiThread
  public WriteDeviceActivity_ViewBinding(final WriteDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.et_writedevice_wifiname = Utils.findRequiredViewAsType(source, R.id.et_writedevice_wifiname, "field 'et_writedevice_wifiname'", EditText.class);
    target.et_writedevice_wifipsd = Utils.findRequiredViewAsType(source, R.id.et_writedevice_wifipsd, "field 'et_writedevice_wifipsd'", EditText.class);
    target.tv_bedtype = Utils.findRequiredViewAsType(source, R.id.tv_bedtype, "field 'tv_bedtype'", TextView.class);
    target.tv_deviceid = Utils.findRequiredViewAsType(source, R.id.tv_deviceid, "field 'tv_deviceid'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_writedevice_confirm, "method 'btn_writedevice_confirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_writedevice_confirm(v);
      }
    });
  }

  /**
   * Unbinding twice throws, because target is nulled on the first call. The listener is removed so
   * the button no longer refers to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    WriteDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_writedevice_wifiname = null;
    target.et_writedevice_wifipsd = null;
    target.tv_bedtype = null;
    target.tv_deviceid = null;
    target.iv_icon = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
