/*
 * Fills MessageDetailsNewActivity's view fields and label strings from a root view, and clears the
 * views again on unbind. The constructor looks up four TextViews and the RecyclerView by id. It
 * then reads five strings from the root view's context resources. unbind drops the activity
 * reference and nulls only the six view fields. The strings stay set.
 */
package com.dalsatec.android.swipe.nurseing.ui.message;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class MessageDetailsNewActivity_ViewBinding implements Unbinder {
    private MessageDetailsNewActivity activity;

    @UiThread
    public MessageDetailsNewActivity_ViewBinding(MessageDetailsNewActivity activity, View source) {
        this.activity = activity;
        // Each lookup throws, naming the quoted field, if the id is missing or the view has
        // another type.
        activity.title1 = Utils.findRequiredViewAsType(source, R.id.title_1, "field 'title1'", TextView.class);
        activity.title2 = Utils.findRequiredViewAsType(source, R.id.title_2, "field 'title2'", TextView.class);
        activity.title3 = Utils.findRequiredViewAsType(source, R.id.title_3, "field 'title3'", TextView.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.message_details_time = Utils.findRequiredViewAsType(source, R.id.message_details_time, "field 'message_details_time'", TextView.class);
        activity.message_details_title = Utils.findRequiredViewAsType(source, R.id.message_details_title, "field 'message_details_title'", TextView.class);
        // The strings come from the root view's context, so they follow that context's resource
        // configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        // These five assignments supply the header labels that showHeader selects by typeId.
        activity.username = res.getString(R.string.people_name);
        activity.unhealthCondition = res.getString(R.string.unhealth_condition);
        activity.remindTime = res.getString(R.string.remind_time);
        activity.bed = res.getString(R.string.bed_num);
        activity.event = res.getString(R.string.no_answer);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageDetailsNewActivity target = this.activity;
        // A second unbind call finds the reference already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the view fields are nulled.
        this.activity = null;
        // Only views are nulled here. The five string fields keep their values after unbind.
        target.title1 = null;
        target.title2 = null;
        target.title3 = null;
        target.recyclerView = null;
        target.message_details_time = null;
        target.message_details_title = null;
    }
}
