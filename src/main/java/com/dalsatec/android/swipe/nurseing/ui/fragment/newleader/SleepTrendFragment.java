package com.dalsatec.android.swipe.nurseing.ui.fragment.newleader;

import android.os.Bundle;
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
    // Set through the ChartInfo constructor, and kept in the arguments for a recreated fragment
    private ChartInfo chartInfo;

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
        // Redraws on every resume from this fragment's ChartInfo; relies on initView having already
        // created chartHelper.
        updateChart();
    }

    public SleepTrendFragment(ChartInfo chartInfo){
        this.chartInfo = chartInfo;
        // Kept in the arguments too, so a fragment that the system makes again keeps its chart.
        Bundle args = new Bundle();
        args.putSerializable("chartInfo", chartInfo);
        setArguments(args);
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        if (arguments != null) {
            chartInfo = (ChartInfo) arguments.getSerializable("chartInfo");
        }
    }

}
