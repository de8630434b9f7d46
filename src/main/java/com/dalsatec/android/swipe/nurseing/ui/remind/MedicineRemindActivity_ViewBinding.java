/*
 * Connects MedicineRemindActivity's seven annotated view fields, including the swipe layout, list
 * and empty-state panel, to the layout and routes confirm clicks to rl_confirm. Every lookup is
 * required, so a layout missing any of these ids makes the constructor throw with the field's name
 * in the message. unbind clears all seven fields and the listener in one pass and throws if called
 * again.
 */
package com.dalsatec.android.swipe.nurseing.ui.remind;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class MedicineRemindActivity_ViewBinding implements Unbinder {
    private MedicineRemindActivity target;

    /**
     * The confirm view isn't a field on the activity, so the binding keeps its own reference to
     * undo the listener in unbind.
     */
    private View confirmView;

    @UiThread
    public MedicineRemindActivity_ViewBinding(final MedicineRemindActivity target, View source) {
        this.target = target;

        View view;
        target.mRemindPeople = Utils.findRequiredViewAsType(source, R.id.remind_people, "field 'mRemindPeople'", TextView.class);
        target.mRemindContext = Utils.findRequiredViewAsType(source, R.id.remind_context, "field 'mRemindContext'", TextView.class);
        target.mRemindTime = Utils.findRequiredViewAsType(source, R.id.remind_time, "field 'mRemindTime'", TextView.class);
        target.mRemindStatusImage = Utils.findRequiredViewAsType(source, R.id.remind_type_imgv, "field 'mRemindStatusImage'", ImageView.class);
        // findRequiredViewAsType also checks the view's class, so a layout that uses another view
        // type for these ids fails here rather than later in onCreate.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'mSearchEmpty'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_confirm, "method 'rl_confirm'");
        confirmView = view;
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
        MedicineRemindActivity target = this.target;
        // target is copied to a local and then cleared, so the nulling below works on the local
        // and any second unbind hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRemindPeople = null;
        target.mRemindContext = null;
        target.mRemindTime = null;
        target.mRemindStatusImage = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mSearchEmpty = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
