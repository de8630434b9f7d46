package com.dalsatec.android.swipe.nurseing.ui.fragment.newleader;

import android.view.View;

import butterknife.BindView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.leader.ChartInfo;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyLineChartView;

import app.util.ChartDataBuilder;

public class SleepTrendFragment extends BaseFragment {

    @BindView(R.id.ccv_sleep_trend)
    MyLineChartView mCcvSleepTrend;

    private ChartDataBuilder chartHelper;
    // Shared by all instances; set through the ChartInfo constructor
    private static ChartInfo chartInfo;

    public SleepTrendFragment(){

    }

    public ChartInfo getChartInfo(){
        return chartInfo;
    }

    public void updateChart(){
        chartInfo = getChartInfo();
        chartHelper.renderLineChart(mCcvSleepTrend,chartInfo,null);
        mCcvSleepTrend.setUnit(getResources().getString(R.string.time_unit));
    }

    @Override
    protected void initView() {
        super.initView();
        // Must run before onResume, whose updateChart call uses chartHelper.
        chartHelper = new ChartDataBuilder(context);
    }

    @Override
    protected int getStubLayoutId() {
        return R.layout.fragment_sleep_trend;
    }

    @Override
    protected void onViewCreated(View parent) {
        super.onViewCreated(parent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws on every resume from the class-wide ChartInfo; relies on initView having already
        // created chartHelper.
        updateChart();
    }

    /**
     * Replaces the class-wide chart data, so every existing instance draws this ChartInfo on its
     * next resume.
     */
    public SleepTrendFragment(ChartInfo chartInfo){
        SleepTrendFragment.chartInfo = chartInfo;
    }

}
