/*
 * Ties SleepTrendFragment's chart field to the view with id ccv_sleep_trend in the inflated
 * layout, and clears that field on unbind. Binding happens once, in the constructor; unbind is
 * allowed only once per binding.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.newleader;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyLineChartView;

public class SleepTrendFragment_ViewBinding implements Unbinder {
    private SleepTrendFragment target;

    @UiThread
    public SleepTrendFragment_ViewBinding(SleepTrendFragment target, View source) {
        this.target = target;

        // Throws if the layout has no such view or it is not a MyLineChartView.
        target.mCcvSleepTrend = Utils.findRequiredViewAsType(source, R.id.ccv_sleep_trend, "field 'mCcvSleepTrend'", MyLineChartView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SleepTrendFragment target = this.target;
        // Target is nulled below, so a second unbind ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCcvSleepTrend = null;
    }
}
