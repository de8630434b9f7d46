/*
 * Binds DealActivity's view fields to views found by id in the given root, and routes clicks on
 * the search icon and the back view to onClickSearch and onClickTitleLeft. Each lookup throws when
 * its id is missing or its view has the wrong type. unbind clears the fields, detaches both
 * listeners and throws if it is called a second time.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.mywork;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;

public class DealActivity_ViewBinding implements Unbinder {
    private DealActivity target;

    private View searchView;
    private View backView;

    @UiThread
    public DealActivity_ViewBinding(final DealActivity target, View source) {
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mViewPager'", FixedViewPager.class);
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The search view is both a bound field and a click target, so it is found once, then cast
        // and stored for the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClickSearch'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
        searchView = view;
        // The debouncing listener ignores rapid repeat taps, so one burst of clicks opens only one
        // search screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickSearch();
            }
        });
        target.emptyView = Utils.findRequiredView(source, R.id.include_empty_parent, "field 'emptyView'");
        target.emptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'emptyTv'", TextView.class);
        // The back view gets no field on the activity. It is kept only so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClickTitleLeft'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickTitleLeft();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DealActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTablayout = null;
        target.title = null;
        target.search = null;
        target.emptyView = null;
        target.emptyTv = null;

        // Removing both listeners drops the references they hold to the activity.
        searchView.setOnClickListener(null);
        searchView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
