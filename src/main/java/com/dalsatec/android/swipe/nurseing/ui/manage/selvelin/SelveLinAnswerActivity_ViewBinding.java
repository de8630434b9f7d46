/*
 * Butter Knife binding for SelveLinAnswerActivity. It stores five views in the activity's fields
 * and sends clicks on the send button to the activity's unhealth_answer_send method. The button is
 * also kept in viewUnhealthAnswerSend, so unbind can remove its listener after it clears the
 * fields. unbind can run only once, because it clears target first.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.selvelin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class SelveLinAnswerActivity_ViewBinding implements Unbinder {
    private SelveLinAnswerActivity target;

    /**
     * Kept only so unbind can detach the click listener from the send button.
     */
    private View viewUnhealthAnswerSend;

    @UiThread
    public SelveLinAnswerActivity_ViewBinding(final SelveLinAnswerActivity target, View source) {
        this.target = target;

        View view;
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.main_search_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // A single lookup serves both the field and the click handler, so the error message names
        // both.
        view = Utils.findRequiredView(source, R.id.unhealth_answer_send, "field 'unhealth_answer_send' and method 'unhealth_answer_send'");
        // castView throws if the view with this id is not a Button.
        target.unhealth_answer_send = Utils.castView(view, R.id.unhealth_answer_send, "field 'unhealth_answer_send'", Button.class);
        viewUnhealthAnswerSend = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
        // main-loop pass, so a quick double tap calls unhealth_answer_send once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.unhealth_answer_send(v);
            }
        });
        target.unhealth_answer_message = Utils.findRequiredViewAsType(source, R.id.unhealth_answer_message, "field 'unhealth_answer_message'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_reafreshlayout, "field 'mRecyclerView'", RecyclerView.class);
        target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.main_search_empty, "field 'mSearchEmpty'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelveLinAnswerActivity target = this.target;
        // Calling unbind twice throws rather than clearing the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.unhealth_answer_send = null;
        target.unhealth_answer_message = null;
        target.mRecyclerView = null;
        target.mSearchEmpty = null;

        // Removing the listener drops the anonymous class's reference to the activity, which no
        // longer appears in the cleared fields.
        viewUnhealthAnswerSend.setOnClickListener(null);
        viewUnhealthAnswerSend = null;
    }
}
