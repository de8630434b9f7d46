/*
 * Binds a PlaySignupActivity's list, search box, save button, search area and empty-state layout
 * to its fields. The save button is bound both as a field and as a click source that calls the
 * activity's btn_activity_save. The view is also kept here so unbind can remove the listener.
 * Unbind nulls every bound field, may run only once, and throws on a second call.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.play;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class PlaySignupActivity_ViewBinding implements Unbinder {
    private PlaySignupActivity target;

    private View saveButtonView;

    @UiThread
    public PlaySignupActivity_ViewBinding(PlaySignupActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
        target.et_search_people =
                Utils.findRequiredViewAsType(source, R.id.et_search_people, "field 'et_search_people'", EditText.class);

        View view;
        // One lookup serves both the field and the click handler, so the description names both.
        view = Utils.findRequiredView(source, R.id.btn_activity_save,
                "field 'btn_activity_save' and method 'btn_activity_save'");
        // castView checks the found view is a Button before it is stored.
        target.btn_activity_save = Utils.castView(view, R.id.btn_activity_save, "field 'btn_activity_save'", Button.class);
        saveButtonView = view;
        // Debouncing filters rapid repeat taps, so one quick double tap does not save and finish
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_activity_save(p0);
            }
        });

        target.change_c1 = Utils.findRequiredViewAsType(source, R.id.change_c1, "field 'change_c1'", ConstraintLayout.class);
        target.rl_search_empty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'rl_search_empty'",
                RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlaySignupActivity target = this.target;
        // The target is cleared first, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.et_search_people = null;
        target.btn_activity_save = null;
        target.change_c1 = null;
        target.rl_search_empty = null;

        // The listener is detached so the button no longer calls into the released activity.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
