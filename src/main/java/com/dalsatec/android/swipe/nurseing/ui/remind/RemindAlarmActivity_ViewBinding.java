/*
 * Binds the six views named by RemindAlarmActivity's @BindView fields from the given source view,
 * and sets those fields back to null on unbind.
 */
package com.dalsatec.android.swipe.nurseing.ui.remind;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

import org.angmarch.views.NiceSpinner;

public class RemindAlarmActivity_ViewBinding implements Unbinder {
    private RemindAlarmActivity target;

    @UiThread
    public RemindAlarmActivity_ViewBinding(RemindAlarmActivity target, View source) {
        this.target = target;

        target.nice_spinner1 = Utils.findRequiredViewAsType(source, R.id.nice_spinner1, "field 'nice_spinner1'", NiceSpinner.class);
        target.nice_spinner2 = Utils.findRequiredViewAsType(source, R.id.nice_spinner2, "field 'nice_spinner2'", NiceSpinner.class);
        target.nice_spinner3 = Utils.findRequiredViewAsType(source, R.id.nice_spinner3, "field 'nice_spinner3'", NiceSpinner.class);
        target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.logic_empty, "field 'mSearchEmpty'", RelativeLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.logic_swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.alarm_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RemindAlarmActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.nice_spinner1 = null;
        target.nice_spinner2 = null;
        target.nice_spinner3 = null;
        target.mSearchEmpty = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
