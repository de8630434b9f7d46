/*
 * Butter Knife binding for SelveLinSearchActivity that stores five views in the activity's fields.
 * It sends clicks on the back, cancel and clear-name views to the activity's single onClick, which
 * picks the action by view id. Each clickable view is kept in its own field, so unbind can remove
 * its listener after it nulls the view fields. Every lookup throws if its view is missing or has
 * the wrong type, so the layout must contain all eight ids.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.selvelin;

import android.view.View;
import android.widget.EditText;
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

public class SelveLinSearchActivity_ViewBinding implements Unbinder {
    private SelveLinSearchActivity target;

    /**
     * These references exist only so unbind can detach the three click listeners.
     */
    private View viewBack;
    private View viewSearchCancel;
    private View viewClearName;

    @UiThread
    public SelveLinSearchActivity_ViewBinding(final SelveLinSearchActivity target, View source) {
        this.target = target;

        View view;
        // Once unbind nulls these fields, showSelveLinList and showEmpty skip their view updates.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.main_search_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.main_search_empty, "field 'mSearchEmpty'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_reafreshlayout, "field 'mRecyclerView'", RecyclerView.class);
        target.mSearchName = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchName'", EditText.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'emptyText'", TextView.class);
        // These views are looked up only for their clicks and are not stored on the activity.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
        viewBack = view;
        // The debouncing listener drops repeat clicks until its next main-loop pass, so a double
        // tap on back calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_cancel, "method 'onClick'");
        viewSearchCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_name, "method 'onClick'");
        viewClearName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelveLinSearchActivity target = this.target;
        // unbind can run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mSearchEmpty = null;
        target.mRecyclerView = null;
        target.mSearchName = null;
        target.emptyText = null;

        // Removing the listeners frees the anonymous classes that refer to the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSearchCancel.setOnClickListener(null);
        viewSearchCancel = null;
        viewClearName.setOnClickListener(null);
        viewClearName = null;
    }
}
