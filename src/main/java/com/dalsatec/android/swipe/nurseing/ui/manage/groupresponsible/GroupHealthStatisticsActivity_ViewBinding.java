/*
 * Connects the group health statistics activity to its layout. The constructor looks up every view
 * the activity uses by id, stores each one in the matching activity field, and gives six clickable
 * views listeners that forward to the activity's handlers. unbind undoes all of it by clearing the
 * fields and detaching the listeners, and it may run only once per binding. Every lookup is
 * required, so the layout must contain each id with a compatible view type or construction fails
 * at once with a message naming the field or method.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.groupresponsible;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyColumnChartView;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyLineChartView;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyPieChartView;

public class GroupHealthStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the views and clicks. unbind sets it to null, which is how a
     * second unbind is detected.
     */
    private GroupHealthStatisticsActivity target;

    /**
     * Kept only so unbind can remove the listener placed on this view.
     */
    private View viewIvOrgArrow;

    private View viewSleepReportPart;

    private View viewUnHealthReportPart;

    /**
     * All three radio buttons below forward to the same activity handler, so each keeps its own
     * reference for unbind.
     */
    private View viewRbOrganization;
    private View viewRbGroup;
    private View viewRbProportion;


    /**
     * Must run on the main thread because it touches views; source is the root view that every id
     * is searched under.
     */
    @UiThread
    public GroupHealthStatisticsActivity_ViewBinding(final GroupHealthStatisticsActivity target, View source) {
        this.target = target;

        // Reused holder for each clickable view looked up below, before its reference is kept in a
        // field.
        View view;
        // findRequiredViewAsType throws with the quoted description when the id is absent or the
        // view is not of the requested class. A layout change that drops or retypes a view
        // therefore surfaces here rather than as a later null.
        target.mTvOrgName = Utils.findRequiredViewAsType(source, R.id.tvOrgName, "field 'mTvOrgName'", TextView.class);

        target.mTvSleepReports = Utils.findRequiredViewAsType(source, R.id.tvSleepReports, "field 'mTvSleepReports'", TextView.class);
        target.mTvHealthReminder = Utils.findRequiredViewAsType(source, R.id.tvHealthReminder, "field 'mTvHealthReminder'", TextView.class);
        target.mTvActiveDevices = Utils.findRequiredViewAsType(source, R.id.tvActiveDevices, "field 'mTvActiveDevices'", TextView.class);
        target.mTvReportsYesterday = Utils.findRequiredViewAsType(source, R.id.tvReportsYesterday, "field 'mTvReportsYesterday'", TextView.class);

        // The three chart fields use the app's own chart view classes, so the layout must declare
        // those classes (or subclasses) under these ids.
        target.mPcvSleep = Utils.findRequiredViewAsType(source, R.id.pcvSleep, "field 'mPcvSleep'", MyPieChartView.class);
        target.mLlProportionScore = Utils.findRequiredViewAsType(source, R.id.llProportionScore, "field 'mLlProportionScore'", LinearLayout.class);

        target.mLcvSleepScore = Utils.findRequiredViewAsType(source, R.id.lcvSleepScore, "field 'mLcvSleepScore'", MyLineChartView.class);
        target.mLlAverageSleepScoreGroup = Utils.findRequiredViewAsType(source, R.id.llAverageSleepScoreGroup, "field 'mLlAverageSleepScoreGroup'", LinearLayout.class);

        target.mLcvSleepTimeTrendGroup = Utils.findRequiredViewAsType(source, R.id.lcvSleepTimeTrendGroup, "field 'mLcvSleepTimeTrendGroup'", MyLineChartView.class);
        target.mLlSleepTimeTrendGroup = Utils.findRequiredViewAsType(source, R.id.llSleepTimeTrendGroup, "field 'mLlSleepTimeTrendGroup'", LinearLayout.class);

        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl, "field 'mFrameLayout'", FrameLayout.class);
        target.mRgHealthChange = Utils.findRequiredViewAsType(source, R.id.rgHealthChange, "field 'mRgHealthChange'", RadioGroup.class);

        target.mRlMan = Utils.findRequiredViewAsType(source, R.id.rlMan, "field 'mRlMan'", RelativeLayout.class);
        target.mTvNumMan = Utils.findRequiredViewAsType(source, R.id.tvNumMan, "field 'mTvNumMan'", TextView.class);
        target.mTvProportionMan = Utils.findRequiredViewAsType(source, R.id.tvProportionMan, "field 'mTvProportionMan'", TextView.class);
        target.mRlWoman = Utils.findRequiredViewAsType(source, R.id.rlWoman, "field 'mRlWoman'", RelativeLayout.class);
        target.mTvNumWoman = Utils.findRequiredViewAsType(source, R.id.tvNumWoman, "field 'mTvNumWoman'", TextView.class);
        target.mTvProportionWoman = Utils.findRequiredViewAsType(source, R.id.tvProportionWoman, "field 'mTvProportionWoman'", TextView.class);
        target.mRlMiddle = Utils.findRequiredViewAsType(source, R.id.rlMiddle, "field 'mRlMiddle'", RelativeLayout.class);

        target.mCcvUserAge = Utils.findRequiredViewAsType(source, R.id.ccvUserAge, "field 'mCcvUserAge'", MyColumnChartView.class);

        target.mLlCommonDiseases = Utils.findRequiredViewAsType(source, R.id.llCommonDiseases, "field 'mLlCommonDiseases'", LinearLayout.class);

        // Only the view itself is required here, with no type, because the binding needs nothing
        // but setOnClickListener.
        view = Utils.findRequiredView(source, R.id.ivOrgArrow, "method 'onClick'");
        viewIvOrgArrow = view;
        // DebouncingOnClickListener ignores further clicks until its posted re-enable step runs on
        // the main thread, so a quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.rlSleepReportPart, "method 'onClickSleepReportPart'");
        viewSleepReportPart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // This handler takes no view argument, unlike the arrow and radio button handlers.
                target.onClickSleepReportPart();
            }
        });

        view = Utils.findRequiredView(source, R.id.rlUnHealthReportPart, "method 'onClickUnHealthpReportPart'");
        viewUnHealthReportPart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickUnHealthpReportPart();
            }
        });

        // The description names method 'OnClick', which is a separate activity method from the
        // arrow's 'onClick'.
        view = Utils.findRequiredView(source, R.id.rbOrganization, "method 'OnClick'");
        viewRbOrganization = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Same handler for all three radio buttons; only the view argument differs.
                target.OnClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.rbGroup, "method 'OnClick'");
        viewRbGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.rbProportion, "method 'OnClick'");
        viewRbProportion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the field to a local and nulling it first makes a repeated unbind throw instead
        // of touching the views twice.
        GroupHealthStatisticsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields lets the views be collected even if the activity
        // object outlives its layout.
        target.mTvOrgName = null;
        target.mTvSleepReports = null;
        target.mTvHealthReminder = null;
        target.mTvActiveDevices = null;
        target.mTvReportsYesterday = null;
        target.mPcvSleep = null;
        target.mLlProportionScore = null;
        target.mLcvSleepScore = null;
        target.mLlAverageSleepScoreGroup = null;
        target.mLcvSleepTimeTrendGroup = null;
        target.mLlSleepTimeTrendGroup = null;
        target.mFrameLayout = null;
        target.mRgHealthChange = null;
        target.mRlMan = null;
        target.mTvNumMan = null;
        target.mTvProportionMan = null;
        target.mRlWoman = null;
        target.mTvNumWoman = null;
        target.mTvProportionWoman = null;
        target.mRlMiddle = null;
        target.mCcvUserAge = null;
        target.mLlCommonDiseases = null;

        // The anonymous listeners hold the activity through the captured target, so removing them
        // breaks the reference chain from the view to the activity.
        viewIvOrgArrow.setOnClickListener(null);
        viewIvOrgArrow = null;
        viewSleepReportPart.setOnClickListener(null);
        viewSleepReportPart = null;
        viewUnHealthReportPart.setOnClickListener(null);
        viewUnHealthReportPart = null;
        viewRbOrganization.setOnClickListener(null);
        viewRbOrganization = null;
        viewRbGroup.setOnClickListener(null);
        viewRbGroup = null;
        viewRbProportion.setOnClickListener(null);
        viewRbProportion = null;
    }
}
