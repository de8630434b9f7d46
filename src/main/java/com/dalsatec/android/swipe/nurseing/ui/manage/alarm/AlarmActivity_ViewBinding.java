/*
 * Connects AlarmActivity's six @BindView fields to views found by id in the given root view, and
 * clears them again on unbind. Utils.findRequiredViewAsType throws IllegalStateException when an
 * id is missing or the view has another type, so the layout must hold all six views.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.alarm;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

import org.angmarch.views.NiceSpinner;

/**
 * 报警记录
 */
public class AlarmActivity_ViewBinding implements Unbinder {
    private AlarmActivity target;

    @UiThread
    public AlarmActivity_ViewBinding(AlarmActivity target, View source) {
        this.target = target;

        target.nice_spinner1 = Utils.findRequiredViewAsType(source, R.id.nice_spinner1, "field 'nice_spinner1'", NiceSpinner.class);
        target.nice_spinner2 = Utils.findRequiredViewAsType(source, R.id.nice_spinner2, "field 'nice_spinner2'", NiceSpinner.class);
        target.nice_spinner3 = Utils.findRequiredViewAsType(source, R.id.nice_spinner3, "field 'nice_spinner3'", NiceSpinner.class);
        target.showno = Utils.findRequiredViewAsType(source, R.id.showno, "field 'showno'", RelativeLayout.class);
        target.sw = Utils.findRequiredViewAsType(source, R.id.sw, "field 'sw'", SwipeRefreshLayout.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlarmActivity target = this.target;
        // target is set to null on the first unbind, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, AlarmActivity code that touches these fields sees null views.
        target.nice_spinner1 = null;
        target.nice_spinner2 = null;
        target.nice_spinner3 = null;
        target.showno = null;
        target.sw = null;
        target.recycle = null;
    }
}
