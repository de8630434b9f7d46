/*
 * Finds the reason EditText and the title TextView of StudyUserCancelActivity in the source view
 * and stores them in its fields. unbind clears both fields and throws if it is called a second
 * time.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.study.peo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yalantis.ucrop.R;

public class StudyUserCancelActivity_ViewBinding implements Unbinder {
    private StudyUserCancelActivity target;

    @UiThread
    public StudyUserCancelActivity_ViewBinding(StudyUserCancelActivity target, View source) {
        this.target = target;

        // Each lookup throws at once if the id is missing or the view has a different type.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyUserCancelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
        target.title = null;

    }
}
