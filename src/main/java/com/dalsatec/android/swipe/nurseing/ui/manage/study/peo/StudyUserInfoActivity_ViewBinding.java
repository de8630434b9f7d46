/*
 * Connects StudyUserInfoActivity's eight annotated views to their fields by id and sends each
 * click on the submit view to recoverdService through a debouncing listener. The constructor must
 * run on the UI thread. unbind nulls every field, removes the listener and throws if it is called
 * twice.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.study.peo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StudyUserInfoActivity_ViewBinding implements Unbinder {
    private StudyUserInfoActivity target;

    /**
     * Held separately so the listener can still be removed after target.submit is cleared.
     */
    private View submitView;

    @UiThread
    public StudyUserInfoActivity_ViewBinding(final StudyUserInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout or the view is not the
        // given class, and names the field in the message.
        target.sheet = Utils.findRequiredViewAsType(source, R.id.sheet, "field 'sheet'", LinearLayout.class);
        target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.line1, "field 'name'", TextView.class);
        target.age = Utils.findRequiredViewAsType(source, R.id.line_age, "field 'age'", TextView.class);
        target.education = Utils.findRequiredViewAsType(source, R.id.line_edu_content, "field 'education'", TextView.class);
        target.gender = Utils.findRequiredViewAsType(source, R.id.line_gender, "field 'gender'", TextView.class);
        target.workYear = Utils.findRequiredViewAsType(source, R.id.line_work_year_content, "field 'workYear'", TextView.class);
        target.addr = Utils.findRequiredViewAsType(source, R.id.line_addr_content, "field 'addr'", TextView.class);
        target.submit = Utils.castView(view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'recoverdService'"),
                R.id.submit, "field 'submit'", TextView.class);
        submitView = view;
        // The debouncing listener ignores a second click posted before the first is handled, so a
        // double tap does not open two confirmation dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.recoverdService();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        StudyUserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call fail with the exception
        // above.
        this.target = null;

        target.sheet = null;
        target.reason = null;
        target.name = null;
        target.age = null;
        target.education = null;
        target.gender = null;
        target.workYear = null;
        target.addr = null;
        target.submit = null;

        submitView.setOnClickListener(null);
        submitView = null;

    }
}
