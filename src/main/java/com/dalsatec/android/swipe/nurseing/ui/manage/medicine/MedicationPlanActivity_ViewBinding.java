/*
 * Binds MedicationPlanActivity's annotated view fields to views looked up by id in the given root,
 * and routes clicks on the add area to rl_medicineplan_add. Each lookup must find a view of the
 * declared type, otherwise the constructor throws, so the layout must contain all of these ids.
 * unbind reverses the work by clearing the fields and removing the click listener, and it may run
 * only once.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.medicine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class MedicationPlanActivity_ViewBinding implements Unbinder {
    private MedicationPlanActivity target;

    /**
     * Kept only so unbind can detach the click listener it set.
     */
    private View addView;

    @UiThread
    public MedicationPlanActivity_ViewBinding(final MedicationPlanActivity target, View source) {
        this.target = target;

        View view;
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh_sliding_menu, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.notice_rcview, "field 'mRecyclerView'", RecyclerView.class);
        target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mSearchEmpty'", RelativeLayout.class);
        target.mSwitchRemind = Utils.findRequiredViewAsType(source, R.id.toggle_medicineplan_remind, "field 'mSwitchRemind'", ToggleButton.class);
        target.mMedicineplanAddBottom = Utils.findRequiredViewAsType(source, R.id.rl_medicineplan_addbottom, "field 'mMedicineplanAddBottom'", RelativeLayout.class);
        target.mRlMedicineplan = Utils.findRequiredViewAsType(source, R.id.rl_medicineplan, "field 'mRlMedicineplan'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_medicineplan_add, "method 'rl_medicineplan_add'");
        addView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // double tap starts only one add screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.rl_medicineplan_add(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MedicationPlanActivity target = this.target;
        // The target field doubles as the "still bound" flag, so a second unbind throws instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these fields are cleared, the null checks in showMedicineList and hideRefreshing
        // stop late helper callbacks from touching views.
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mSearchEmpty = null;
        target.mSwitchRemind = null;
        target.mMedicineplanAddBottom = null;
        target.mRlMedicineplan = null;

        addView.setOnClickListener(null);
        addView = null;
    }
}
