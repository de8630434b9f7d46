/*
 * Binds UnHealthDetails1Activity's eight @BindView fields to views found in the inflated layout.
 * Clicks on the answer button go to btn_unhealth_answer, and the button is kept so unbind() can
 * detach its listener. unbind() nulls the activity's fields and the button listener, and it throws
 * if called a second time.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.unhealth;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class UnHealthDetails1Activity_ViewBinding implements Unbinder {
    /**
     * unbind() sets this to null, and a null value marks the bindings as already cleared.
     */
    private UnHealthDetails1Activity target;

    private View viewBtnUnhealthAnswer;

    @UiThread
    public UnHealthDetails1Activity_ViewBinding(final UnHealthDetails1Activity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the requested type, and
        // the quoted text names the field in that error.
        target.unhealth_t1 = Utils.findRequiredViewAsType(source, R.id.unhealth_t1, "field 'unhealth_t1'", TextView.class);
        target.unhealth_t2 = Utils.findRequiredViewAsType(source, R.id.unhealth_t2, "field 'unhealth_t2'", TextView.class);
        target.unhealth_t3 = Utils.findRequiredViewAsType(source, R.id.unhealth_t3, "field 'unhealth_t3'", TextView.class);
        target.unhealth_t4 = Utils.findRequiredViewAsType(source, R.id.unhealth_t4, "field 'unhealth_t4'", TextView.class);
        target.unhealth_t5 = Utils.findRequiredViewAsType(source, R.id.unhealth_t5, "field 'unhealth_t5'", TextView.class);
        target.tv_unhealth_desc = Utils.findRequiredViewAsType(source, R.id.tv_unhealth_desc, "field 'tv_unhealth_desc'", TextView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.tv_healthclass = Utils.findRequiredViewAsType(source, R.id.tv_healthclass, "field 'tv_healthclass'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_unhealth_answer, "method 'btn_unhealth_answer'");
        viewBtnUnhealthAnswer = view;
        // The listener is debounced, so a tap that arrives while one click is still being
        // dispatched does not open the answer screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_unhealth_answer();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UnHealthDetails1Activity target = this.target;
        // Guards against clearing twice. target is set to null before the fields are cleared, so
        // any later call fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.unhealth_t1 = null;
        target.unhealth_t2 = null;
        target.unhealth_t3 = null;
        target.unhealth_t4 = null;
        target.unhealth_t5 = null;
        target.tv_unhealth_desc = null;
        target.rv_list = null;
        target.tv_healthclass = null;

        viewBtnUnhealthAnswer.setOnClickListener(null);
        viewBtnUnhealthAnswer = null;
    }
}
