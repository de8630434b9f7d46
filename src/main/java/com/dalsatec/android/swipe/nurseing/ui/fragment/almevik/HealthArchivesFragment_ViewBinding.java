/*
 * Connects the fragment's view fields to the inflated layout by id and wires the focus view's
 * click to toFocusActivity through a debouncing listener; unbind undoes both. The constructor must
 * run with the fragment's root view before any bound field is used, and unbind may run only once.
 * Each lookup is required, so a missing id or a view of the wrong type fails at bind time with a
 * message naming the field.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.almevik;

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

public class HealthArchivesFragment_ViewBinding implements Unbinder {
    private HealthArchivesFragment target;

    /**
     * Kept separately so unbind can still detach the click listener after the fragment's focus
     * field has been nulled.
     */
    private View focusView;

    @UiThread
    public HealthArchivesFragment_ViewBinding(final HealthArchivesFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rec_selected_info, "field 'mRecyclerView'", RecyclerView.class);
        target.nameShort = Utils.findRequiredViewAsType(source, R.id.name_short, "field 'nameShort'", TextView.class);
        target.nameShow = Utils.findRequiredViewAsType(source, R.id.name_show, "field 'nameShow'", TextView.class);
        target.addr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'addr'", TextView.class);
        target.dh = Utils.findRequiredViewAsType(source, R.id.dh, "field 'dh'", TextView.class);
        // Looked up as a plain View first, so the same reference serves both the field cast and
        // the listener.
        View view = Utils.findRequiredView(source, R.id.focus, "field 'focus' and method 'toFocusActivity'");
        target.focus = Utils.castView(view, R.id.focus, "field 'focus'", TextView.class);
        focusView = view;
        // The debouncing listener drops repeated clicks that arrive before the first one has been
        // handled, so a fast double tap does not start the focus screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.toFocusActivity();
            }
        });
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowLayout'", TagFlowLayout.class);

        target.chartHc = Utils.findRequiredViewAsType(source, R.id.chart_xt_ye, "field 'chartHc'", LineChart.class);
        target.includeSleep = Utils.findRequiredView(source, R.id.include_sleep, "field 'includeSleep'");

        target.hrViewPager = Utils.findRequiredViewAsType(source, R.id.hr_view_pager, "field 'hrViewPager'", ViewPager.class);
        target.hrRg = Utils.findRequiredViewAsType(source, R.id.hr_rg, "field 'hrRg'", RadioGroup.class);
        target.hrvViewPager = Utils.findRequiredViewAsType(source, R.id.hrv_view_pager, "field 'hrvViewPager'", ViewPager.class);
        target.hrvRg = Utils.findRequiredViewAsType(source, R.id.hrv_rg, "field 'hrvRg'", RadioGroup.class);
        target.bloodViewPager = Utils.findRequiredViewAsType(source, R.id.blood_view_pager, "field 'bloodViewPager'", ViewPager.class);
        target.bloodRg = Utils.findRequiredViewAsType(source, R.id.blood_rg, "field 'bloodRg'", RadioGroup.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        HealthArchivesFragment target = this.target;
        // A second unbind finds target already null and throws, so the bindings are cleared only
        // once.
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

        // Removes the click listener so the view no longer calls back into the fragment after
        // unbinding.
        focusView.setOnClickListener(null);
        focusView = null;

    }
}
