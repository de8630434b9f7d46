/*
 * Connects HsBaseFragment's annotated fields to views found by id in source and routes clicks on
 * four views to its handler methods. The constructor does every lookup at once, and
 * Utils.findRequiredView throws if an id is missing from the layout, naming the field or method in
 * its message. Each click target is kept in a field so unbind can detach its listener. unbind also
 * sets every bound view field of the fragment back to null.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.leader.healthstatistics;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyColumnChartView;

import org.angmarch.views.NiceSpinner;

public class HsBaseFragment_ViewBinding implements Unbinder {
    private HsBaseFragment target;

    /**
     * Views that received click listeners, kept only so unbind can remove them.
     */
    private View viewHcTime;
    private View viewHcDetail;
    private View viewSleepReportPart;
    private View viewUnHealthReportPart;

    @UiThread
    public HsBaseFragment_ViewBinding(final HsBaseFragment target, View source) {
        this.target = target;

        View view;
        target.mTvSleepReports = Utils.findRequiredViewAsType(source, R.id.mTvSleepReports, "field 'mTvSleepReports'", TextView.class);
        target.mTvHealthReminder = Utils.findRequiredViewAsType(source, R.id.mTvHealthReminder, "field 'mTvHealthReminder'", TextView.class);
        target.mTvActiveDevices = Utils.findRequiredViewAsType(source, R.id.mTvActiveDevices, "field 'mTvActiveDevices'", TextView.class);
        target.mTvReportsYesterday = Utils.findRequiredViewAsType(source, R.id.mTvReportsYesterday, "field 'mTvReportsYesterday'", TextView.class);
        target.mCcvDailyReport = Utils.findRequiredViewAsType(source, R.id.mCcvDailyReport, "field 'mCcvDailyReport'", MyColumnChartView.class);
        target.mView1Daily = Utils.findRequiredView(source, R.id.mView1Daily, "field 'mView1Daily'");
        target.mView2Daily = Utils.findRequiredView(source, R.id.mView2Daily, "field 'mView2Daily'");
        target.ccv = Utils.findRequiredViewAsType(source, R.id.ccv, "field 'ccv'", MyColumnChartView.class);
        // hcTime is both a bound field and a click target, so it is looked up once as a View and
        // then passed to castView, which checks it against NiceSpinner.
        view = Utils.findRequiredView(source, R.id.hcTime, "field 'hcTime' and method 'OnClickHcTime'");
        target.hcTime = Utils.castView(view, R.id.hcTime, "field 'hcTime'", NiceSpinner.class);
        viewHcTime = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run again, so
        // a quick double tap opens a single dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickHcTime();
            }
        });
        target.showHcRl = Utils.findRequiredViewAsType(source, R.id.showHcRl, "field 'showHcRl'", RelativeLayout.class);
        target.noneHcView = Utils.findRequiredView(source, R.id.noneHcView, "field 'noneHcView'");
        // hcDetail, sleepReportPart and unHealthReportPart have no field; only their listeners are
        // set.
        view = Utils.findRequiredView(source, R.id.hcDetail, "method 'OnClickHcDetail'");
        viewHcDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickHcDetail();
            }
        });
        view = Utils.findRequiredView(source, R.id.sleepReportPart, "method 'onClickSleepReportPart'");
        viewSleepReportPart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSleepReportPart();
            }
        });
        view = Utils.findRequiredView(source, R.id.unHealthReportPart, "method 'onClickUnHealthpReportPart'");
        viewUnHealthReportPart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickUnHealthpReportPart();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HsBaseFragment target = this.target;
        // Clearing target first makes a second unbind call fail with this exception instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSleepReports = null;
        target.mTvHealthReminder = null;
        target.mTvActiveDevices = null;
        target.mTvReportsYesterday = null;
        target.mCcvDailyReport = null;
        target.mView1Daily = null;
        target.mView2Daily = null;
        target.ccv = null;
        target.hcTime = null;
        target.showHcRl = null;
        target.noneHcView = null;
        // Removing each listener drops the anonymous class's reference to the fragment, so the
        // views stop holding it.
        viewHcTime.setOnClickListener(null);
        viewHcTime = null;
        viewHcDetail.setOnClickListener(null);
        viewHcDetail = null;
        viewSleepReportPart.setOnClickListener(null);
        viewSleepReportPart = null;
        viewUnHealthReportPart.setOnClickListener(null);
        viewUnHealthReportPart = null;
    }
}
