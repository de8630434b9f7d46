/*
 * Binds ScanQRCodeActivity's tip text and flashlight image, and routes clicks on the flashlight to
 * its iv_flashlight method; unbind clears the fields and removes that listener.
 */
package com.dalsatec.android.swipe.nurseing.ui.remind;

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
     * Kept so unbind can detach the click listener after the target's field is nulled.
     */
    private View flashLightView;

    @UiThread
    public ScanQRCodeActivity_ViewBinding(final ScanQRCodeActivity target, View source) {
        this.target = target;

        View view;
        target.tv_tip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tv_tip1'", TextView.class);
        // The same view serves as both the mFlashLight field and the click source, so it is looked
        // up once and then cast.
        view = Utils.findRequiredView(source, R.id.iv_flashlight, "field 'mFlashLight' and method 'iv_flashlight'");
        target.mFlashLight = Utils.castView(view, R.id.iv_flashlight, "field 'mFlashLight'", ImageView.class);
        flashLightView = view;
        // ButterKnife's debouncing listener drops repeated clicks that come in quick succession,
        // so a fast double tap toggles the flash only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.iv_flashlight(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws; the listener is removed through the saved view, not through the
        // target's field.
        ScanQRCodeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_tip1 = null;
        target.mFlashLight = null;

        flashLightView.setOnClickListener(null);
        flashLightView = null;
    }
}
