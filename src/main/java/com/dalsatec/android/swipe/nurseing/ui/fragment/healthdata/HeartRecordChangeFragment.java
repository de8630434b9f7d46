/*
 * Charts heart record values as one line over a date axis that scrolls horizontally, and shows the
 * tapped point's value and date in two text views. setData keeps the date and value arrays,
 * derives one axis label and one point for each index, then rebuilds the whole chart through
 * setupChart. The views come from onViewCreated, so setData must follow it. clearDetails empties
 * the readouts and, once setupChart has attached a listener, replays the data animation; onResume
 * calls it on every resume.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.healthdata;

import android.view.View;
import android.widget.TextView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.view.LineChartView;

import app.util.DateUtils;
import app.util.Logger;

/**
 * 心相记录
 */
public class HeartRecordChangeFragment extends BaseFragment {

    /**
     * Found in onViewCreated; setupChart dereferences it without a null check.
     */
    private LineChartView chartView;

    /**
     * 图顶部高值的显示
     */
    private TextView valueText;

    /**
     * 图下方显示时间
     */
    private TextView detailText;

    /**
     * 顶部高值的数据点
     */
    private List<PointValue> points = new ArrayList<>();

    /**
     * 顶部高值的数据
     */
    private float[] values;

    /**
     * 数据对应的日期
     */
    private String[] dates;

    /**
     * 数据对应的日期，格式化过的
     */
    private String[] formattedLabels;

    /**
     * 底部横坐标的标签
     */
    private List<AxisValue> axisLabels = new ArrayList<>();

    // 填充数据点的位置
    private void fillPoints() {
        // Each value becomes (index, value), lining up with label i and dates[i]; e.g. {72, 80}
        // gives (0,72) and (1,80). A null values array throws, and setData logs it.
        points.clear();
        for (int i = 0; i < values.length; i++) {
            points.add(new PointValue(i, values[i]));
        }
    }

    // 填充底部的标签
    private void fillAxisLabels() {
        // One label per date at x = 0..n-1, the same x positions as the points.
        axisLabels.clear();
        for (int i = 0; i < formattedLabels.length; i++) {
            axisLabels.add(new AxisValue(i).setLabel(formattedLabels[i]));
        }
    }

    // 绘制数据的曲线图

    private void setupChart() {
        // The only line in the chart, so the listener always receives lineIndex 0.
        Line heartLine = new Line(points).setColor(getResources().getColor(R.color.health_report_color));

        List<Line> lines = new ArrayList<>();

        heartLine.setShape(ValueShape.CIRCLE);
        heartLine.setCubic(false);
        heartLine.setFilled(false);
        heartLine.setHasLabels(false);
        // Labels are shown only on the selected point.
        heartLine.setHasLabelsOnlyForSelected(true);
        heartLine.setHasLines(true);
        heartLine.setHasPoints(true);
        lines.add(heartLine);

        LineChartData chartData = new LineChartData();
        chartData.setLines(lines);

        Axis axisX = new Axis();

        axisX.setHasSeparationLine(false);
        axisX.setMaxLabelChars(10);
        axisX.setValues(axisLabels);  //填充X轴的坐标名称
        chartData.setAxisXBottom(axisX);

        axisX.setHasLines(true);

        Axis axisY = new Axis(); //Y轴
        axisY.setName("");//y轴标注
        axisY.setMaxLabelChars(10);
        chartData.setAxisYLeft(axisY);

        axisY.setHasLines(true);

        // The user can zoom, only horizontally and at most to twice the size, and scroll
        // horizontally along the dates.
        chartView.setInteractive(true);
        chartView.setZoomType(ZoomType.HORIZONTAL); //缩放类型，水平
        chartView.setMaxZoom(2.0f);//最大方法比例
        chartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        // On while the data is set, so the maximum viewport is computed from the points; switched
        // off below.
        chartView.setViewportCalculationEnabled(true);
        chartView.setLineChartData(chartData);
        chartView.setVisibility(View.VISIBLE);
        chartView.setValueSelectionEnabled(true);

        chartView.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
                try {
                    String str = "lineIndex = " + lineIndex + ", pointIndex = " + pointIndex + ", value = "
                            + value.toString();
                    Logger.logInfo(str);

                    // The value is read from the tapped point; pointIndex only selects the date,
                    // and an index outside dates throws and is only logged.
                    valueText.setText("" + value.getY());
                    // Year, month and day, each followed by its resource suffix string.
                    detailText.setText(DateUtils.getYear(dates[pointIndex])
                            + getResources().getString(R.string.chart_year)
                            + DateUtils.getMonth(dates[pointIndex])
                            + getResources().getString(R.string.chart_month)
                            + DateUtils.getDay(dates[pointIndex])
                            + getResources().getString(R.string.chart_day));
                } catch (Exception ex) {
                    Logger.logError("initLineChart onValueSelected error");
                }
            }

            @Override
            public void onValueDeselected() {
                // Replays the data animation; clearDetails calls this through the listener.
                chartView.startDataAnimation();
            }
        });

        chartView.setVisibility(View.VISIBLE);

        // 下面两行代码，是设置坐标轴的范围，有多少个数据，选取多少个数据并显示出来；同时设置："setViewportCalculationEnabled(false);"
        chartView.setViewportCalculationEnabled(false);
        // The computed top and bottom are kept while x is cut to 0..7, about eight points, with
        // the rest reached by scrolling.
        Viewport v = new Viewport(chartView.getMaximumViewport());
        v.left = 0;
        v.right = 7;
        chartView.setCurrentViewport(v);
    }

    /**
     * 清空顶部高值、底部时间以及当前选中值
     */
    public void clearDetails() {
        // Null checks cover calls before onViewCreated.
        if (valueText != null) {
            valueText.setText("");
        }

        if (detailText != null) {
            detailText.setText("");
        }

        // Before the first setupChart there is no listener, so only the texts are cleared.
        if (chartView != null && chartView.getOnValueTouchListener() != null) {
            chartView.getOnValueTouchListener().onValueDeselected();
        }
    }

    /**
     * 设置图数据，并重新绘制整个图
     */
    public void setData(String[] dates, float[] values) {
        // Errors such as a null dates array are caught and logged, and the previous chart stays
        // visible.
        try {
            this.dates = dates;
            formattedLabels = new String[this.dates.length];
            for (int i = 0; i < this.dates.length; i++) {
                formattedLabels[i] = DateUtils.formatDate(this.dates[i]);
            }

            this.values = values;

            // The label and point lists must be rebuilt before setupChart reads them.
            fillAxisLabels();
            fillPoints();

            setupChart();
        } catch (Exception e) {
            Logger.logError("setData error: " + e);
        }
    }

    @Override
    protected int getStubLayoutId() {
        return R.layout.fragment_heart_record_change;
    }

    @Override
    protected void onViewCreated(View v) {
        super.onViewCreated(v);

        chartView = v.findViewById(R.id.chart_view);

        valueText = v.findViewById(R.id.heart_record_value_tv);
        detailText = v.findViewById(R.id.change_detail_tv);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing on resume keeps a selection from an earlier visit from lingering.
        clearDetails();
    }
}
