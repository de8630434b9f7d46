/*
 * Binds MainActivity's three tab radio buttons by id, with ButterKnife utilities, and clears them
 * again on unbind. The constructor assigns the fields directly on the target, and unbind nulls
 * both the target and the fields so a second unbind fails.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not a RadioButton.
        // The quoted field name is used in that error.
        target.mMainTabBed = Utils.findRequiredViewAsType(source, R.id.main_tab_bed, "field 'mMainTabBed'", RadioButton.class);
        target.mMainTabUnHealth = Utils.findRequiredViewAsType(source, R.id.main_tab_un_health, "field 'mMainTabUnHealth'", RadioButton.class);
        target.mMainTabService = Utils.findRequiredViewAsType(source, R.id.main_tab_service, "field 'mMainTabService'", RadioButton.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMainTabBed = null;
        target.mMainTabUnHealth = null;
        target.mMainTabService = null;
    }
}
