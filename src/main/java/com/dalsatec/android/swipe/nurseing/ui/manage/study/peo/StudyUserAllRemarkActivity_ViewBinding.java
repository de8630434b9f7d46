/*
 * Connects StudyUserAllRemarkActivity's spinner to its nsp field and sends each click on it to
 * onClickNsp through a debouncing listener. unbind undoes both steps and can run only once.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.study.peo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;
import org.angmarch.views.NiceSpinner;

public class StudyUserAllRemarkActivity_ViewBinding implements Unbinder {
    private StudyUserAllRemarkActivity target;

    /**
     * Kept so that unbind can still detach the click listener after target.nsp has been cleared.
     */
    private View nspView;

    @UiThread
    public StudyUserAllRemarkActivity_ViewBinding(final StudyUserAllRemarkActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no nice_spinner1. castView then checks that
        // the view is a NiceSpinner, and the same view is also kept in nspView.
        target.nsp = Utils.castView(view = Utils.findRequiredView(source, R.id.nice_spinner1, "field 'nsp' and method 'onClickNsp'"),
                R.id.nice_spinner1, "field 'nsp'", NiceSpinner.class);
        nspView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNsp();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        StudyUserAllRemarkActivity target = this.target;
        // A second call throws, because the first call nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nsp = null;

        nspView.setOnClickListener(null);
        nspView = null;

    }
}
