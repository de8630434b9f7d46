/*
 * Connects the annotated fields of EquipmentSearchActivity to the views of its layout. It routes
 * clicks on the cancel, search and clear views to the activity's single onClick(View) through
 * debouncing listeners. unbind nulls the fields and detaches the listeners, and may run only once.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.equipment;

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

public class EquipmentSearchActivity_ViewBinding implements Unbinder {
    private EquipmentSearchActivity target;

    private View cancelView;
    private View searchButtonView;
    private View clearView;

    @UiThread
    public EquipmentSearchActivity_ViewBinding(final EquipmentSearchActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing or the view is of another type, naming the
        // field in the message.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.search_empty, "field 'mSearchEmpty'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSearchName = Utils.findRequiredViewAsType(source, R.id.search_name, "field 'mSearchName'", EditText.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        // Kept, like the other click views, so unbind can remove their listeners.
        cancelView = view;
        // All three views share one handler and pass the clicked view, so onClick can switch on
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
        searchButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onClick'");
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EquipmentSearchActivity target = this.target;
        // A second unbind throws, because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mSearchEmpty = null;
        target.mRecyclerView = null;
        target.mSearchName = null;
        target.emptyText = null;

        // After the listeners are cleared, taps on these views no longer reach the activity.
        cancelView.setOnClickListener(null);
        cancelView = null;
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
        clearView.setOnClickListener(null);
        clearView = null;
    }
}
