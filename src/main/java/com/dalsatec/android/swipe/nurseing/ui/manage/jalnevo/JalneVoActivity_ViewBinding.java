/*
 * Connects JalneVoActivity to its layout: the constructor looks up four text views and five
 * clickable views in source, assigns the text views to the activity's fields, and gives each
 * clickable view a debouncing listener that calls the matching activity method. unbind undoes this
 * in the same order, clearing the activity's fields and removing each listener, and may run only
 * once.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.jalnevo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

/**
 * Binds the views and click handlers for JalneVoActivity. A binding serves one target until
 * unbind is called.
 */
public class JalneVoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here means the bindings are already cleared.
     */
    private JalneVoActivity target;

    /**
     * The clickable views are kept only so unbind can detach their listeners later.
     */
    private View changePeoView;
    private View pressureView;
    private View sugurView;
    private View weightView;
    private View liliaoView;

    @UiThread
    public JalneVoActivity_ViewBinding(JalneVoActivity target, View source) {
        this.target = target;

        View view;
        // A missing view or one of the wrong type raises an error naming the field in the quoted
        // text, so layout and activity must agree on these ids.
        target.nameShort = Utils.findRequiredViewAsType(source, R.id.name_short, "field 'nameShort'", TextView.class);
        target.nameShow = Utils.findRequiredViewAsType(source, R.id.name_show, "field 'nameShow'", TextView.class);
        target.addr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'addr'", TextView.class);
        target.nursePeo = Utils.findRequiredViewAsType(source, R.id.nurse_peo, "field 'nursePeo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.change_peo, "method 'changePeo'");
        changePeoView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap opens only one picker
        // or screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changePeo();
            }
        });
        view = Utils.findRequiredView(source, R.id.pressure, "method 'onClickPressure'");
        pressureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPressure();
            }
        });
        view = Utils.findRequiredView(source, R.id.sugur, "method 'onClickSugur'");
        sugurView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSugur();
            }
        });
        view = Utils.findRequiredView(source, R.id.weight, "method 'onClickWeight'");
        weightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickWeight();
            }
        });
        view = Utils.findRequiredView(source, R.id.liliao, "method 'onClickLiliao'");
        liliaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickLiliao();
            }
        });

    }


    @CallSuper
    @Override
    public void unbind() {

        // The target is cleared first, so a second call throws instead of clearing twice.
        JalneVoActivity tmpTarg = target;
        if (tmpTarg == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        tmpTarg.nameShort = null;
        tmpTarg.nameShow = null;
        tmpTarg.addr = null;
        tmpTarg.nursePeo = null;
        // Removing each listener drops its reference to the activity held by the view.
        changePeoView.setOnClickListener(null);
        changePeoView = null;
        pressureView.setOnClickListener(null);
        pressureView = null;
        sugurView.setOnClickListener(null);
        sugurView = null;
        weightView.setOnClickListener(null);
        weightView = null;
        liliaoView.setOnClickListener(null);
        liliaoView = null;

    }
}
