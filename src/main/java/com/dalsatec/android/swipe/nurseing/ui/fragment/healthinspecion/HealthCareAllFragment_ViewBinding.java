/*
 * Connects HealthCareAllFragment's pager and tab fields to the views in its layout and clears them
 * again on unbind.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.healthinspecion;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;

public class HealthCareAllFragment_ViewBinding implements Unbinder {
    private HealthCareAllFragment target;

    @UiThread
    public HealthCareAllFragment_ViewBinding(HealthCareAllFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout without these ids fails at bind time instead of later.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_nurse_manage, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_nurse_manage, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthCareAllFragment target = this.target;
        // A second unbind throws rather than doing nothing, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
    }
}
