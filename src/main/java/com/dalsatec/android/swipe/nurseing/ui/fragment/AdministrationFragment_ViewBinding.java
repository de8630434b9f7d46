/*
 * Binds AdministrationFragment's single RecyclerView field to the rv_administration view in source
 * and clears it again in unbind, which throws if called a second time.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class AdministrationFragment_ViewBinding implements Unbinder {
    private AdministrationFragment target;

    @UiThread
    public AdministrationFragment_ViewBinding(AdministrationFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_administration, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdministrationFragment target = this.target;
        // target is checked and nulled before the field is cleared, so a repeated unbind fails
        // here without touching the fragment again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
    }
}
