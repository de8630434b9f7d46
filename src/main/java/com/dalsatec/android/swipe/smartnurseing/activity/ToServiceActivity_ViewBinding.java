/*
 * Binds ToServiceActivity's view pager and tab layout from the given root view, throwing if either
 * id is missing or has the wrong type; unbind nulls both fields once and throws if it is called
 * again.
 */
package com.dalsatec.android.swipe.smartnurseing.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;

public class ToServiceActivity_ViewBinding implements Unbinder {
    private ToServiceActivity target;

    @UiThread
    public ToServiceActivity_ViewBinding(ToServiceActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", FixedViewPager.class);
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ToServiceActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTablayout = null;
    }
}
