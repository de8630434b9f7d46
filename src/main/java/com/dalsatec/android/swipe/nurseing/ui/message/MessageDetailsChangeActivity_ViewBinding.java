/*
 * Binds the three TextView fields of MessageDetailsChangeActivity to views found in a root view,
 * and nulls them on unbind. Each lookup uses findRequiredViewAsType, which requires the id to
 * exist and to be a TextView.
 */
package com.dalsatec.android.swipe.nurseing.ui.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class MessageDetailsChangeActivity_ViewBinding implements Unbinder{
    private MessageDetailsChangeActivity activity;

    @UiThread
    public MessageDetailsChangeActivity_ViewBinding(MessageDetailsChangeActivity activity, View view) {
        this.activity = activity;
        // The quoted text names the field in the error raised when the lookup fails.
        activity.message_details_content = Utils.findRequiredViewAsType(view, R.id.message_details_content, "field 'message_details_content'", TextView.class);
        activity.message_details_time = Utils.findRequiredViewAsType(view, R.id.message_details_time, "field 'message_details_time'", TextView.class);
        activity.message_details_title = Utils.findRequiredViewAsType(view, R.id.message_details_title, "field 'message_details_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageDetailsChangeActivity activity = this.activity;
        // Calling unbind twice throws, because the first call cleared this reference.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the view fields are nulled.
        this.activity = null;
        activity.message_details_content = null;
        activity.message_details_time = null;
        activity.message_details_title = null;
    }
}
