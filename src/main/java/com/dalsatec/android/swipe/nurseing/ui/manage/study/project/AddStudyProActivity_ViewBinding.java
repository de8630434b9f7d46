/*
 * Butter Knife binding for AddStudyProActivity that sets its sheet container from the source view
 * and clears it on unbind.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.study.project;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class AddStudyProActivity_ViewBinding implements Unbinder {

    private AddStudyProActivity target;

    @UiThread
    public AddStudyProActivity_ViewBinding(AddStudyProActivity target, View source) {
        this.target = target;

        // Throws at bind time if the layout has no R.id.sheet or that view is not a LinearLayout.
        target.sheet = Utils.findRequiredViewAsType(source, R.id.sheet, "field 'sheet'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddStudyProActivity target = this.target;
        // Unbinding twice throws, because target is set to null the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.sheet = null;
    }
}
