/*
 * Draws one line chart of average heart rate per date for the person whose id arrives as the
 * "oldpeopleid" extra. onCreate creates a HeartRatePresenter that loads the data for that id and
 * returns it through showHeartRateChart. showHeartRateChart packs the dates and values into a
 * ReportChartInfo with fixed colors, grid and axis settings, and ReportChartRenderer draws it on
 * the bound LineChart.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.mp.ReportChartInfo;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.HeartListData;

import heartrate.HeartRatePresenter;

import java.util.ArrayList;

import heartrateview.HeartRateView;

import report.chart.ReportChartRenderer;
import report.chart.ChartValueFormatter;

public class ShowSingLineChartActivity extends NewBaseActivity implements HeartRateView {
    @BindView(R.id.lineChart)
    LineChart lineChart;
    private ReportChartRenderer chartPresenter;
    private HeartRatePresenter heartRatePresenter;

    @Override
    public void showHeartRateChart(HeartListData heartListData) {
        // With null data nothing is drawn and the chart stays empty.
        if (heartListData == null)
            return;
        ReportChartInfo reportChartInfo = new ReportChartInfo();
        // getDateList and getAvgHeartRateList must return ArrayList instances, or these raw casts
        // throw ClassCastException.
        ArrayList dataList = (ArrayList) heartListData.getDateList();
        ArrayList valueList = (ArrayList) heartListData.getAvgHeartRateList();
        reportChartInfo.setDateList(dataList)
                .setValueList(valueList)
                .setHighLine(-999)
                .setLowLine(-999)
                .setyGranularity(20)
                .setLineColorSrcId(R.color.normal_blue)
                .setCircleHoleColorSrcId(R.color.normal_blue)
                .setDataColorSrcId(R.color.chart_text_color)
                .setBgColorSrcId(R.color.normal_white)
                .setLineBgDrawSrc(R.color.line_chart_bg)
                .setxAxisMaxCount(5)
                .setDrawYGrid(true)
                .setCalMax(true)
                .setDataValueFormatter(new ChartValueFormatter());
        // The lineChart field is set by ShowSingLineChartActivity_ViewBinding, so it must be bound
        // before the presenter reply arrives.
        chartPresenter.setupScalableLineChart(lineChart, reportChartInfo);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getIntent().getStringExtra("activity_title"), 0);
        heartRatePresenter = new HeartRatePresenter(this, this);
        chartPresenter = new ReportChartRenderer(this);
        // The same person id is kept as pageKey and also passed to the presenter as the id to
        // load.
        pageKey = getIntent().getStringExtra("oldpeopleid");
        heartRatePresenter.loadHeartRateData(getIntent().getStringExtra("oldpeopleid"));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_show_single_line_chart;
    }

    @Override
    public String getPageName() {
        return "watchHeartRate";
    }
}
