/*
 * Connects LiLiaoAddActivity's name and count text views and its click handlers to the inflated
 * layout, and undoes this in unbind. Both the et_name field and the separate name view call
 * select, and the submit view calls submit, each through a debouncing listener. The three clicked
 * views are kept so unbind can remove their listeners, and unbind throws if it is called a second
 * time.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.liliao;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsatec.android.swipe.nurseing.R;

public class LiLiaoAddActivity_ViewBinding implements Unbinder {
    private LiLiaoAddActivity target;

    private View selectView;

    private View nameView;

    private View submitView;

    @UiThread
    public LiLiaoAddActivity_ViewBinding(final LiLiaoAddActivity target, View source) {
        this.target = target;

        View view;
        // et_name is both the name field and a click target, so it is found once and cast to
        // TextView; a missing id throws with the quoted description.
        view = Utils.findRequiredView(source, R.id.et_name, "field 'name' and method 'select'");
        target.name = Utils.castView(view, R.id.et_name, "field 'name'", TextView.class);
        nameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.select();
            }
        });
        target.count = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.name, "method 'select'");
        selectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.select();
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiLiaoAddActivity target = this.target;
        // Nulling target first makes a repeated unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.count = null;

        // Each listener is removed before its holder is dropped.
        nameView.setOnClickListener(null);
        nameView = null;
        selectView.setOnClickListener(null);
        selectView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
