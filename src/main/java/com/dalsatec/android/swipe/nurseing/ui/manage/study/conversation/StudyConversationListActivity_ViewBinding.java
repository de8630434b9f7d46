/*
 * Wires StudyConversationListActivity's search box and cancel button to views found by id under
 * the source view, and sends clicks on cancel to tv_cancal through a debouncing listener. unbind
 * clears the fields and the listener and may run only once; a second call throws
 * IllegalStateException.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.study.conversation;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class StudyConversationListActivity_ViewBinding implements Unbinder {
    private StudyConversationListActivity target;

    /**
     * Kept so that unbind can remove the click listener from the cancel view.
     */
    private View cancelView;

    @UiThread
    public StudyConversationListActivity_ViewBinding(final StudyConversationListActivity target, View source) {
        this.target = target;

        View view;
        target.searchText = Utils.findRequiredViewAsType(source, R.id.et_search_content_cons, "field 'searchText'", EditText.class);
        // Either lookup throws if the layout lacks the id, and the cast fails if the view is not a
        // TextView.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'tv_cancal'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_cancal(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyConversationListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a repeated unbind hit the exception above.
        this.target = null;

        target.searchText = null;
        target.tvCancel = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
