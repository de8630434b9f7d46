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
    private GroupHealthStatisticsActivity target;

    private View viewTvDate;

    private View viewSleepReportPart;

    private View viewReportUnhealthyPart;

    private View viewRbWeek;
    private View viewRbMonth;
    private View viewRbYear;


    @UiThread
    public GroupHealthStatisticsActivity_ViewBinding(final GroupHealthStatisticsActivity target, View source) {
        this.target = target;

        View view;
        target.mTvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'mTvOrgName'", TextView.class);

        target.mTvSleepReports = Utils.findRequiredViewAsType(source, R.id.tv_sleep_reports, "field 'mTvSleepReports'", TextView.class);
        target.mTvHealthReminder = Utils.findRequiredViewAsType(source, R.id.tv_health_reminder, "field 'mTvHealthReminder'", TextView.class);
        target.mTvActiveDevices = Utils.findRequiredViewAsType(source, R.id.tv_active_devices, "field 'mTvActiveDevices'", TextView.class);
        target.mTvReportsYesterday = Utils.findRequiredViewAsType(source, R.id.tv_reports_yesterday, "field 'mTvReportsYesterday'", TextView.class);

        target.mPcvSleep = Utils.findRequiredViewAsType(source, R.id.pcv_sleep, "field 'mPcvSleep'", MyPieChartView.class);
        target.mLlProportionScore = Utils.findRequiredViewAsType(source, R.id.ll_proportion_score, "field 'mLlProportionScore'", LinearLayout.class);

        target.mLcvSleepScore = Utils.findRequiredViewAsType(source, R.id.lcv_sleep_score, "field 'mLcvSleepScore'", MyLineChartView.class);
        target.mLlAverageSleepScoreGroup = Utils.findRequiredViewAsType(source, R.id.ll_average_sleep_score_group, "field 'mLlAverageSleepScoreGroup'", LinearLayout.class);

        target.mLcvSleepTimeTrendGroup = Utils.findRequiredViewAsType(source, R.id.lcv_sleep_time_trend_group, "field 'mLcvSleepTimeTrendGroup'", MyLineChartView.class);
        target.mLlSleepTimeTrendGroup = Utils.findRequiredViewAsType(source, R.id.ll_sleep_time_trend_group, "field 'mLlSleepTimeTrendGroup'", LinearLayout.class);

        target.mFrameLayout  = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'mFrameLayout'", FrameLayout.class);
        target.mRgHealthChange = Utils.findRequiredViewAsType(source, R.id.rg_health_change, "field 'mRgHealthChange'", RadioGroup.class);

        target.mRlMan = Utils.findRequiredViewAsType(source, R.id.rl_man, "field 'mRlMan'", RelativeLayout.class);
        target.mTvNumMan = Utils.findRequiredViewAsType(source, R.id.tv_num_man, "field 'mTvNumMan'", TextView.class);
        target.mTvProportionMan = Utils.findRequiredViewAsType(source, R.id.tv_proportion_man, "field 'mTvProportionMan'", TextView.class);
        target.mRlWoman = Utils.findRequiredViewAsType(source, R.id.rl_woman, "field 'mRlWoman'", RelativeLayout.class);
        target.mTvNumWoman = Utils.findRequiredViewAsType(source, R.id.tv_num_woman, "field 'mTvNumWoman'", TextView.class);
        target.mTvProportionWoman = Utils.findRequiredViewAsType(source, R.id.tv_proportion_woman, "field 'mTvProportionWoman'", TextView.class);
        target.mRlMiddle = Utils.findRequiredViewAsType(source, R.id.rl_middle, "field 'mRlMiddle'", RelativeLayout.class);

        target.mCcvUserAge = Utils.findRequiredViewAsType(source, R.id.ccv_user_age, "field 'mCcvUserAge'", MyColumnChartView.class);

        target.mLlCommonDiseases = Utils.findRequiredViewAsType(source, R.id.ll_common_diseases, "field 'mLlCommonDiseases'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_date, "method 'onClick'");
        viewTvDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_sleep_report_part, "method 'onClickSleepReportPart'");
        viewSleepReportPart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickSleepReportPart();
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_report_unhealthy_part, "method 'onClickUnHealthpReportPart'");
        viewReportUnhealthyPart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickUnHealthpReportPart();
            }
        });

        view = Utils.findRequiredView(source, R.id.rb_week, "method 'OnClick'");
        viewRbWeek = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.rb_month, "method 'OnClick'");
        viewRbMonth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.rb_year, "method 'OnClick'");
        viewRbYear = view;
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
        GroupHealthStatisticsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        viewTvDate.setOnClickListener(null);
        viewTvDate = null;
        viewSleepReportPart.setOnClickListener(null);
        viewSleepReportPart = null;
        viewReportUnhealthyPart.setOnClickListener(null);
        viewReportUnhealthyPart = null;
        viewRbWeek.setOnClickListener(null);
        viewRbWeek = null;
        viewRbMonth.setOnClickListener(null);
        viewRbMonth = null;
        viewRbYear.setOnClickListener(null);
        viewRbYear = null;
    }
}
