package com.dalsatec.android.swipe.nurseing.ui.manage.equipment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

/**
 * Binds the three views of EquipAnswerActivity from its layout and routes clicks on the send
 * button to unhealth_answer_send. Construction looks each view up by id and fails when one is
 * absent or has the wrong type. unbind clears those fields and the click listener, and a second
 * unbind throws because target is already null.
 */
public class EquipAnswerActivity_ViewBinding implements Unbinder {
    private EquipAnswerActivity target;
    private View sendView;

    @UiThread
    public EquipAnswerActivity_ViewBinding(final EquipAnswerActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.unhealth_answer_send, "field 'unhealth_answer_send' and method 'unhealth_answer_send'");
        target.unhealth_answer_send = Utils.castView(view, R.id.unhealth_answer_send, "field 'unhealth_answer_send'", Button.class);
        sendView = view;
        // ButterKnife's debouncing listener ignores repeated clicks that arrive in quick
        // succession, a further guard against double sends.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.unhealth_answer_send(v);
            }
        });

        target.unhealth_answer_message = Utils.findRequiredViewAsType(source, R.id.unhealth_answer_message, "field 'unhealth_answer_message'", EditText.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EquipAnswerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so the guard above rejects any later unbind call.
        this.target = null;

        target.unhealth_answer_send = null;
        target.unhealth_answer_message = null;
        target.recycle = null;

        sendView.setOnClickListener(null);
        sendView = null;
    }
}
