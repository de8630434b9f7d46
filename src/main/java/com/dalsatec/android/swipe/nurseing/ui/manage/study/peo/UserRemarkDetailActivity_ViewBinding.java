/*
 * Butter Knife view binding for UserRemarkDetailActivity: the constructor fills its remark, date
 * and name fields from the source view, and unbind sets them back to null.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.study.peo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class UserRemarkDetailActivity_ViewBinding implements Unbinder {

    private UserRemarkDetailActivity target;

    @UiThread
    public UserRemarkDetailActivity_ViewBinding(UserRemarkDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not a TextView, so a
        // layout without these ids fails at bind time.
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserRemarkDetailActivity target = this.target;
        // A second unbind throws, because target is cleared by the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.remark = null;
        target.date = null;
        target.name = null;
    }
}
