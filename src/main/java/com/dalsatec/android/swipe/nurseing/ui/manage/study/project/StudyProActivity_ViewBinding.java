/*
 * Binds StudyProActivity's search field and cancel text for Butter Knife's Unbinder, and routes
 * debounced clicks on the cancel text to tv_cancal. unbind clears both fields and the click
 * listener, and a second call throws.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.study.project;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class StudyProActivity_ViewBinding implements Unbinder {
    private StudyProActivity target;

    private View cancelView;

    @UiThread
    public StudyProActivity_ViewBinding(StudyProActivity target, View source) {
        this.target = target;

        target.searchText = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchText'", EditText.class);
        // One view serves both as the tvCancel field and as the click target; castView checks that
        // it is a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_cancal, "field 'tvCancel' and method 'tv_cancal'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancal, "field 'tvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.tv_cancal(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyProActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchText = null;
        target.tvCancel = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
