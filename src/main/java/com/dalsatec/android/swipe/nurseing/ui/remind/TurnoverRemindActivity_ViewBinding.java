/*
 * Binds the five display views of TurnoverRemindActivity and routes clicks on the confirm area to
 * rl_confirm, keeping that view so unbind can detach the listener.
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

public class TurnoverRemindActivity_ViewBinding implements Unbinder {
    private TurnoverRemindActivity target;

    private View confirmView;

    @UiThread
    public TurnoverRemindActivity_ViewBinding(final TurnoverRemindActivity target, View source) {
        this.target = target;

        View view;

        target.mRemindPeople = Utils.findRequiredViewAsType(source, R.id.rehab_user_info, "field 'mRemindPeople'", TextView.class);
        target.mRemindContext = Utils.findRequiredViewAsType(source, R.id.remind_content, "field 'mRemindContext'", TextView.class);
        target.mRemindTime = Utils.findRequiredViewAsType(source, R.id.remind_time, "field 'mRemindTime'", TextView.class);
        target.mResultContext = Utils.findRequiredViewAsType(source, R.id.result_edit, "field 'mResultContext'", EditText.class);
        target.mRemindStatusImage = Utils.findRequiredViewAsType(source, R.id.rehab_image, "field 'mRemindStatusImage'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.rl_confirm, "method 'rl_confirm'");
        confirmView = view;
        // Clicks coming in quick succession are dropped by the debouncing listener, which limits
        // repeated confirm requests from one fast double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.rl_confirm(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TurnoverRemindActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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
