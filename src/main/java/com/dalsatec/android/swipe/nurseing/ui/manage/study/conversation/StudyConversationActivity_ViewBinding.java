/*
 * Wires StudyConversationActivity's annotated view fields to views found by id under the given
 * source view, and sends clicks on the send view to target.send() through a debouncing listener.
 * unbind reverses this by clearing the fields and removing the listener. It can run only once per
 * binding: because target is nulled, a second call throws IllegalStateException.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.study.conversation;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class StudyConversationActivity_ViewBinding implements Unbinder {
    private StudyConversationActivity target;

    /**
     * Kept so that unbind can detach the click listener from the exact view it was set on.
     */
    private View sendView;

    @UiThread
    public StudyConversationActivity_ViewBinding(final StudyConversationActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the layout lacks that id, so a missing view fails at bind
        // time rather than later.
        target.answer_message = Utils.findRequiredViewAsType(source, R.id.answer_message, "field 'answer_message'", EditText.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        target.clSend = Utils.findRequiredViewAsType(source, R.id.cl_send, "field 'clSend'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'send'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        sendView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap does not submit the
        // same answer twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.send();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyConversationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields makes any later unbind fail through the check
        // above.
        this.target = null;

        target.answer_message = null;
        target.recycle = null;
        target.clSend = null;
        target.tvSend = null;

        sendView.setOnClickListener(null);
        sendView = null;
    }
}
