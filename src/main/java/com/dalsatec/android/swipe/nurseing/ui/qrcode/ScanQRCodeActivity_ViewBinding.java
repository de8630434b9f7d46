/*
 * Binds ScanQRCodeActivity's tip text and torch button from the layout and sends torch clicks to
 * iv_flashlight through a debouncing listener. unbind reverses this once: it nulls both fields and
 * removes the listener, and it throws on any later call.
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

public class ScanQRCodeActivity_ViewBinding implements Unbinder {
    private ScanQRCodeActivity target;

    /**
     * Held so unbind can detach the listener. The same view object is also stored in mFlashLight.
     */
    private View flashLightView;

    @UiThread
    public ScanQRCodeActivity_ViewBinding(final ScanQRCodeActivity target, View source) {
        this.target = target;

        View view;
        target.tv_tip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tv_tip1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgLight, "field 'mFlashLight' and method 'iv_flashlight'");
        // castView checks that the found view is an ImageView and fails with the field name in its
        // message if it is not.
        target.mFlashLight = Utils.castView(view, R.id.imgLight, "field 'mFlashLight'", ImageView.class);
        flashLightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_flashlight(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanQRCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_tip1 = null;
        target.mFlashLight = null;

        flashLightView.setOnClickListener(null);
        flashLightView = null;
    }
}
