/*
 * Binds InspectionSearchActivity's four @BindView fields and its two click handlers, then releases
 * them on unbind. The constructor looks up each field's view by id with a type check and writes it
 * into the activity. It then attaches DebouncingOnClickListeners to the search text and delete
 * icon, which call tv_search and iv_delete. unbind may run only once: it nulls the activity's
 * fields, detaches both listeners and drops its own references.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.inspection;

import android.view.View;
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

public class InspectionSearchActivity_ViewBinding implements Unbinder {
    private InspectionSearchActivity target;

    private View searchView;
    private View deleteView;

    @UiThread
    public InspectionSearchActivity_ViewBinding(final InspectionSearchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the description names the field for that error.
        target.rv_inspection_infos = Utils.findRequiredViewAsType(source, R.id.rv_inspection_infos, "field 'rv_inspection_infos'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.inspection_select_ed = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'inspection_select_ed'", EditText.class);
        target.rl_search_empty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'rl_search_empty'", RelativeLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'tv_search'");
        // Kept so unbind can detach the listener.
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_search(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "method 'iv_delete'");
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_delete(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled; that nulling
        // makes a second unbind throw.
        InspectionSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's bound fields are null, so it must not use them past unbind.
        target.rv_inspection_infos = null;
        target.swipeRefreshLayout = null;
        target.inspection_select_ed = null;
        target.rl_search_empty = null;

        searchView.setOnClickListener(null);
        searchView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
