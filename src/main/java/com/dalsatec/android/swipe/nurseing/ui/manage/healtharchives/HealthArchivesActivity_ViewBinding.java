/*
 * Binds the view fields of HealthArchivesActivity to a given root view and wires the focus view's
 * click to toFocusActivity; unbind undoes both. The constructor must run before the activity
 * touches any bound field. unbind may run only once, because a second call finds target null and
 * throws IllegalStateException.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.healtharchives;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.dalsatec.android.swipe.nurseing.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HealthArchivesActivity_ViewBinding implements Unbinder {
    private HealthArchivesActivity target;

    /**
     * Kept so unbind can detach the click listener after the target's focus field has been
     * cleared.
     */
    private View focusView;

    @UiThread
    public HealthArchivesActivity_ViewBinding(final HealthArchivesActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, if the id is absent or the view has another type,
        // so the layout must hold every id below.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.upgradeRV, "field 'mRecyclerView'", RecyclerView.class);
        target.nameShort = Utils.findRequiredViewAsType(source, R.id.name_short, "field 'nameShort'", TextView.class);
        target.nameShow = Utils.findRequiredViewAsType(source, R.id.name_show, "field 'nameShow'", TextView.class);
        target.addr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'addr'", TextView.class);
        target.dh = Utils.findRequiredViewAsType(source, R.id.dh, "field 'dh'", TextView.class);
        // focus is looked up once and serves both as the field and as the click source.
        view = Utils.findRequiredView(source, R.id.focus, "field 'focus' and method 'toFocusActivity'");
        target.focus = Utils.castView(view, R.id.focus, "field 'focus'", TextView.class);
        focusView = view;
        // Debouncing drops clicks that follow in quick succession, so one tap starts one
        // FocusLabelActivity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toFocusActivity();
            }
        });
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.tagLayout, "field 'flowLayout'", TagFlowLayout.class);
        target.chartHc = Utils.findRequiredViewAsType(source, R.id.chart_hc, "field 'chartHc'", LineChart.class);
        target.includeSleep = Utils.findRequiredView(source, R.id.include_sleep, "field 'includeSleep'");
        target.hrViewPager = Utils.findRequiredViewAsType(source, R.id.hr_view_pager, "field 'hrViewPager'", ViewPager.class);
        target.hrRg = Utils.findRequiredViewAsType(source, R.id.hr_rg, "field 'hrRg'", RadioGroup.class);
        target.hrvViewPager = Utils.findRequiredViewAsType(source, R.id.hrv_view_pager, "field 'hrvViewPager'", ViewPager.class);
        target.hrvRg = Utils.findRequiredViewAsType(source, R.id.hrv_rg, "field 'hrvRg'", RadioGroup.class);
        target.bloodViewPager = Utils.findRequiredViewAsType(source, R.id.blood_view_pager, "field 'bloodViewPager'", ViewPager.class);
        target.bloodRg = Utils.findRequiredViewAsType(source, R.id.blood_rg, "field 'bloodRg'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local and the field is cleared first, so a second unbind hits the
        // null check.
        HealthArchivesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.nameShort = null;
        target.nameShow = null;
        target.addr = null;
        target.dh = null;
        target.focus = null;
        target.flowLayout = null;
        target.chartHc = null;
        target.includeSleep = null;
        target.hrViewPager = null;
        target.hrRg = null;
        target.hrvViewPager = null;
        target.hrvRg = null;
        target.bloodViewPager = null;
        target.bloodRg = null;

        // Removing the listener means the view no longer holds a reference to the activity through
        // it.
        focusView.setOnClickListener(null);
        focusView = null;
    }
}
