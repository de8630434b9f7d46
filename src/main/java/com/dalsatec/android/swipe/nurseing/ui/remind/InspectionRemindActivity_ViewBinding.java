/*
 * Connects InspectionRemindActivity's five annotated view fields to the layout and routes clicks
 * on the confirm area to rl_confirm. Every lookup is required, so the constructor throws if any id
 * is missing. unbind clears the fields and the click listener, and a second call throws because
 * target is already null.
 */
package com.dalsatec.android.swipe.nurseing.ui.remind;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class InspectionRemindActivity_ViewBinding implements Unbinder {
    private InspectionRemindActivity target;

    /**
     * The confirm view has no field on the activity, so this reference is the only way unbind can
     * reach it to remove the listener.
     */
    private View confirmView;

    @UiThread
    public InspectionRemindActivity_ViewBinding(final InspectionRemindActivity target, View source) {
        this.target = target;

        View view;
        target.mRemindPeople = Utils.findRequiredViewAsType(source, R.id.remind_people, "field 'mRemindPeople'", TextView.class);
        target.mRemindContext = Utils.findRequiredViewAsType(source, R.id.remind_context, "field 'mRemindContext'", TextView.class);
        target.mRemindTime = Utils.findRequiredViewAsType(source, R.id.remind_time, "field 'mRemindTime'", TextView.class);
        target.mResultContext = Utils.findRequiredViewAsType(source, R.id.nurse_record_context, "field 'mResultContext'", EditText.class);
        target.mRemindStatusImage = Utils.findRequiredViewAsType(source, R.id.remind_type_imgv, "field 'mRemindStatusImage'", ImageView.class);
        // Only the method is bound to rl_confirm. The message names that method in the exception
        // thrown when the id is absent.
        view = Utils.findRequiredView(source, R.id.rl_confirm, "method 'rl_confirm'");
        confirmView = view;
        // Butter Knife's debouncing listener ignores a click that arrives before the previous one
        // has been processed on the main thread, so a quick double tap calls rl_confirm once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rl_confirm(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InspectionRemindActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRemindPeople = null;
        target.mRemindContext = null;
        target.mRemindTime = null;
        target.mResultContext = null;
        target.mRemindStatusImage = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
