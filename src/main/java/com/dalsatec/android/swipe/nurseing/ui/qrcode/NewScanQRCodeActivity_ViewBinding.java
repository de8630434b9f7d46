/*
 * Wires NewScanQRCodeActivity's annotated fields to views in the inflated layout and routes clicks
 * on the torch button to iv_flashlight. The constructor fills the four fields and attaches the
 * click listener. unbind nulls those fields and detaches the listener, and it can run only once.
 */
package com.dalsatec.android.swipe.nurseing.ui.qrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class NewScanQRCodeActivity_ViewBinding implements Unbinder {
    private NewScanQRCodeActivity target;

    /**
     * Kept only so unbind can remove the click listener it set.
     */
    private View flashLightView;

    @UiThread
    public NewScanQRCodeActivity_ViewBinding(final NewScanQRCodeActivity target, View source) {
        this.target = target;

        View view;
        target.tv_tip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tv_tip1'", TextView.class);
        // A required view: if the layout lacks this id, the lookup throws an exception whose
        // message names both the field and the method.
        view = Utils.findRequiredView(source, R.id.imgLight, "field 'mFlashLight' and method 'iv_flashlight'");
        target.mFlashLight = Utils.castView(view, R.id.imgLight, "field 'mFlashLight'", ImageView.class);
        flashLightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_flashlight(v);
            }
        });
        target.line = Utils.findRequiredView(source, com.huawei.hms.scankit.R.id.line, "field 'line'");
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewScanQRCodeActivity target = this.target;
        // The first unbind clears target, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_tip1 = null;
        target.mFlashLight = null;
        target.line = null;
        target.tvStatus = null;

        flashLightView.setOnClickListener(null);
        flashLightView = null;
    }
}
