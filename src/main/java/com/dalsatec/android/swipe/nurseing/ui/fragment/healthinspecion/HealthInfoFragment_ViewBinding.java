/*
 * Connects HealthInfoFragment's pager and tip text fields to its layout and routes taps on the
 * resident-selection area to cl_oldpeople_select; unbind undoes both.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.healthinspecion;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;

public class HealthInfoFragment_ViewBinding implements Unbinder {
    private HealthInfoFragment target;

    /**
     * Kept so unbind can remove the click listener set on this view.
     */
    private View oldPeopleSelectView;

    @UiThread
    public HealthInfoFragment_ViewBinding(final HealthInfoFragment target, View source) {
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_inspection_info, "field 'mViewPager'", FixedViewPager.class);
        target.selectTip = Utils.findRequiredViewAsType(source, R.id.select_tip, "field 'selectTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_oldpeople_select, "method 'cl_oldpeople_select'");
        oldPeopleSelectView = view;
        // DebouncingOnClickListener drops clicks that arrive right after one it has handled, so a
        // quick double tap calls cl_oldpeople_select only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.cl_oldpeople_select(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthInfoFragment target = this.target;
        // Throws on a second unbind, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.selectTip = null;

        // The listener holds the fragment as its target, so removing it stops the view from
        // keeping the fragment reachable after unbind.
        oldPeopleSelectView.setOnClickListener(null);
        oldPeopleSelectView = null;
    }
}
