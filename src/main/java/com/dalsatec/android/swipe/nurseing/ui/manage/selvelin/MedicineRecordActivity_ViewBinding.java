/*
 * Butter Knife binding for MedicineRecordActivity that looks up its refresh layout, empty-state
 * layout and list by id and stores them in the activity's fields. findRequiredViewAsType throws if
 * a view is missing or has the wrong type, and the error names the field. unbind sets all three
 * fields back to null.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.selvelin;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class MedicineRecordActivity_ViewBinding implements Unbinder {
    private MedicineRecordActivity target;

    @UiThread
    public MedicineRecordActivity_ViewBinding(MedicineRecordActivity target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.main_search_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRlSearchEmpty = Utils.findRequiredViewAsType(source, R.id.main_search_empty, "field 'mRlSearchEmpty'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_reafreshlayout, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MedicineRecordActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as used even if a later line fails.
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRlSearchEmpty = null;
        target.mRecyclerView = null;
    }
}
