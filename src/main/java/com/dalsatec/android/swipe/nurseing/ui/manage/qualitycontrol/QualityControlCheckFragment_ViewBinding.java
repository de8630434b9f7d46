/*
 * Binds QualityControlCheckFragment's refresh layout, list and empty view by id, and fails at bind
 * time if the layout lacks any of them. unbind sets all three fields back to null, and hideRefresh
 * and showInspections check for null before they use those fields. A second unbind throws.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.qualitycontrol;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class QualityControlCheckFragment_ViewBinding implements Unbinder {
    private QualityControlCheckFragment target;

    @UiThread
    public QualityControlCheckFragment_ViewBinding(QualityControlCheckFragment target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mSearchEmpty'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QualityControlCheckFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a second unbind fail the check above.
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mSearchEmpty = null;
    }
}
