/*
 * Connects JalneVoDataActivity to its layout: the constructor assigns the section, the four
 * labels, the two inputs and the submit view to the activity's fields, and makes the submit view
 * call submit through a debouncing listener. unbind clears each field and removes that listener,
 * and may run only once.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.jalnevo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

/**
 * Binds the views and the submit click for JalneVoDataActivity. A binding serves one target
 * until unbind is called.
 */
public class JalneVoDataActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private JalneVoDataActivity target;

    /**
     * Kept only so unbind can remove the click listener.
     */
    private View submitView;

    @UiThread
    public JalneVoDataActivity_ViewBinding(JalneVoDataActivity target, View source) {
        this.target = target;

        View view;
        target.part1 = Utils.findRequiredViewAsType(source, R.id.part1, "field 'part1'", ConstraintLayout.class);
        target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
        target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
        target.dw2 = Utils.findRequiredViewAsType(source, R.id.dw2, "field 'dw2'", TextView.class);
        target.dw1 = Utils.findRequiredViewAsType(source, R.id.dw1, "field 'dw1'", TextView.class);
        target.content1 = Utils.findRequiredViewAsType(source, R.id.content1, "field 'content1'", EditText.class);
        target.content2 = Utils.findRequiredViewAsType(source, R.id.content2, "field 'content2'", EditText.class);
        // One lookup serves both roles: castView checks that the view is a TextView before
        // assigning the field, and the same view gets the click listener.
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        submitView = view;
        // Rapid repeat taps are dropped, so one tap sends one update request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });

    }


    @CallSuper
    @Override
    public void unbind() {

        // Clearing target first makes any later call throw, and removing the listener drops the
        // view's reference to the activity.
        JalneVoDataActivity tmpTarg = target;
        if (tmpTarg == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        tmpTarg.part1 = null;
        tmpTarg.title2 = null;
        tmpTarg.title1 = null;
        tmpTarg.dw2 = null;
        tmpTarg.dw1 = null;
        tmpTarg.content1 = null;
        tmpTarg.content2 = null;
        tmpTarg.submit = null;
        submitView.setOnClickListener(null);
        submitView = null;

    }
}
