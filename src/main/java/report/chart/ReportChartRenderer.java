/*
 * Turns report values into MPAndroidChart line charts and sets up pie charts. Each public populate
 * or setup method converts the info object's value list to floats and derives a y-axis ceiling. It
 * stores the floats back with setFloatValueList and then calls a style method, which configures
 * axes, limit lines and touch before calling a private update method. The update method builds the
 * data sets, or refreshes them, and invalidates the chart. The float list written into
 * ReportChartInfo is the state the update methods read, so it must be set before they run. Points
 * sit at their list index on the x axis and take labels from the info's date list; when
 * xAxisMaxCount is not -1, the viewport is zoomed so roughly that many points fit across.
 * setupPieChart is static and shares no state with the rest.
 */
package report.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.dalsatec.android.swipe.nurseing.data.mp.ReportChartInfo;

import java.util.ArrayList;
import java.util.List;

public class ReportChartRenderer {

    /**
     * Used only for resource lookups: colors through getResources().getColor and fill drawables
     * through ContextCompat.getDrawable.
     */
    private Context context;

    public ReportChartRenderer(Context context) {
        this.context = context;
    }

    /**
     * Draws one straight-line series from chartInfo's float list, which the populate/setup callers
     * have already filled. A chart that already holds data keeps its first data set's styling and
     * only gets new values; otherwise a fully styled set is built.
     */
    private void updateSingleLineChart(LineChart chart, ReportChartInfo chartInfo) {
        // A null list gives an empty entry list, so the chart gets a data set with no points
        // rather than no data.
        ArrayList<Float> list1 = chartInfo.getFloatValueList();
        ArrayList<Entry> values = new ArrayList<>();

        if (list1 != null) {
            for (int i = 0; i < list1.size(); i++) {
                float val = list1.get(i);
                Entry entry = new Entry(i, val);
                values.add(entry);
            }
        }

        final LineData data;
        // Reuse path: only data set 0 is replaced and cast to LineDataSet. Colors, fill and
        // formatter from the first build stay as they were, even if chartInfo now carries
        // different ones.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            ((LineDataSet) chart.getData().getDataSetByIndex(0)).setValues(values);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // The label is never shown, because every style method disables the legend.
            LineDataSet set1 = new LineDataSet(values, "DataSet 1");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(context.getResources().getColor(chartInfo.getLineColorSrcId()));
            set1.setCircleColor(Color.WHITE);
            set1.setDrawCircleHole(true);
            set1.setCircleHoleColor(context.getResources().getColor(chartInfo.getCircleHoleColorSrcId()));
            set1.setLineWidth(2f);
            
            // LINEAR joins points with straight segments. The cubic intensity set next is only
            // read by the cubic modes, so it has no visible effect here.
            set1.setMode(LineDataSet.Mode.LINEAR);
            
            set1.setCubicIntensity(0.2f);
            set1.setCircleRadius(5f);
            set1.setCircleHoleRadius(2.5f);
            // 178 of 255 makes the fill under the line roughly 70% opaque.
            set1.setFillAlpha(178);
            set1.setDrawValues(false);
            set1.setDrawFilled(true);
            // Without a formatter the set keeps the library default. Value text is turned off just
            // above, so the formatter only matters if drawing values is re-enabled.
            if (chartInfo.getDataValueFormatter() != null) {
                set1.setValueFormatter(chartInfo.getDataValueFormatter());
            }

            // The fill drawable is set only on API 18 and later. Older versions get setFillColor with black
            // instead.
            if (Utils.getSDKInt() >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                set1.setFillDrawable(ContextCompat.getDrawable(context, chartInfo.getLineBgDrawSrc()));
            } else {
                set1.setFillColor(Color.BLACK);
            }

            data = new LineData(set1);
            data.setValueTextColor(context.getResources().getColor(chartInfo.getDataColorSrcId()));
            data.setValueTextSize(9f);

            // Value text color and size are set only on this first build; the reuse branch leaves
            // them untouched.
            chart.setData(data);
        }

        // Needed on both paths so the chart redraws with the new or replaced entries.
        chart.invalidate();
    }

    /**
     * Draws two straight-line series against the same left axis, one per info object, with each
     * list mapped to entries at its index. Series are not aligned by date, so a shorter list
     * simply ends earlier on the x axis.
     */
    private void updateDualLineChart(LineChart chart, ReportChartInfo chartInfo, ReportChartInfo chartInfo2) {
        ArrayList<Float> list1 = chartInfo.getFloatValueList();
        ArrayList<Entry> values1 = new ArrayList<>();
        final LineData data;
        if (list1 != null) {
            for (int i = 0; i < list1.size(); i++) {
                float val = list1.get(i);
                Entry entry = new Entry(i, val);
                values1.add(entry);
            }
        }
        ArrayList<Float> list2 = chartInfo2.getFloatValueList();
        ArrayList<Entry> values2 = new ArrayList<>();
        if (list2 != null) {
            for (int i = 0; i < list2.size(); i++) {
                float val = list2.get(i);
                Entry entry = new Entry(i, val);
                values2.add(entry);
            }
        }
        // Reuse path: both existing sets get new values and keep their old styling.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            ((LineDataSet) chart.getData().getDataSetByIndex(0)).setValues(values1);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
            // If the chart holds only one data set, fetching index 1 fails. The exception is
            // caught and printed, so the first set's update still stands and the second series is
            // not refreshed.
            try {
                ((LineDataSet) chart.getData().getDataSetByIndex(1)).setValues(values2);
                chart.getData().notifyDataChanged();
                chart.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The first series is styled from chartInfo and the second from chartInfo2, with the
            // same widths, circle sizes and alpha for both.
            LineDataSet set1 = new LineDataSet(values1, "DataSet 1");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(context.getResources().getColor(chartInfo.getLineColorSrcId()));
            set1.setCircleColor(Color.WHITE);
            set1.setDrawCircleHole(true);
            set1.setCircleHoleColor(context.getResources().getColor(chartInfo.getCircleHoleColorSrcId()));
            set1.setLineWidth(2f);
            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setCubicIntensity(0.2f);
            set1.setCircleRadius(5f);
            set1.setCircleHoleRadius(2.5f);
            set1.setFillAlpha(178);
            set1.setDrawValues(false);
            set1.setDrawFilled(true);
            if (chartInfo.getDataValueFormatter() != null) {
                set1.setValueFormatter(chartInfo.getDataValueFormatter());
            }
            // A drawable id of 0 is treated as "no drawable", so the first series then falls back
            // to a black fill color, just as it does on old API levels.
            if (Utils.getSDKInt() >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2 && chartInfo.getLineBgDrawSrc() != 0) {
                set1.setFillDrawable(ContextCompat.getDrawable(context, chartInfo.getLineBgDrawSrc()));
            } else {
                set1.setFillColor(Color.BLACK);
            }
            // Second series, styled from chartInfo2.
            LineDataSet set2 = new LineDataSet(values2, "DataSet 2");
            set2.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setColor(context.getResources().getColor(chartInfo2.getLineColorSrcId()));
            set2.setCircleColor(Color.WHITE);
            set2.setDrawCircleHole(true);
            set2.setCircleHoleColor(context.getResources().getColor(chartInfo2.getCircleHoleColorSrcId()));
            set2.setLineWidth(2f);
            set2.setMode(LineDataSet.Mode.LINEAR);
            set2.setCubicIntensity(0.2f);
            set2.setCircleRadius(5f);
            set2.setCircleHoleRadius(2.5f);
            set2.setFillAlpha(178);
            set2.setDrawValues(false);
            set2.setDrawFilled(true);
            if (chartInfo2.getDataValueFormatter() != null) {
                set2.setValueFormatter(chartInfo2.getDataValueFormatter());
            }
            // When chartInfo2 has drawable id 0, neither a drawable nor a fill color is set. The
            // second fill then uses the library default color while filling stays enabled.
            if (chartInfo2.getLineBgDrawSrc() != 0) {
                if (Utils.getSDKInt() >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    set2.setFillDrawable(ContextCompat.getDrawable(context, chartInfo2.getLineBgDrawSrc()));
                } else {
                    set2.setFillColor(Color.BLACK);
                }
            }
            // Unlike the single-series builders, no value text color is applied here.
            data = new LineData(set1, set2);
            data.setValueTextSize(9f);
            chart.setData(data);
        }
        chart.invalidate();
    }

    /**
     * Same flow as updateSingleLineChart, but it draws a smoothed Bézier curve with no point
     * markers. styleCompactLineChart uses it.
     */
    private void updateCurvedLineChart(LineChart chart, ReportChartInfo chartInfo) {
        ArrayList<Float> list1 = chartInfo.getFloatValueList();
        ArrayList<Entry> values = new ArrayList<>();
        if (list1 != null) {
            for (int i = 0; i < list1.size(); i++) {
                float val = list1.get(i);
                Entry entry = new Entry(i, val);
                values.add(entry);
            }
        }
        final LineData data;
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            ((LineDataSet) chart.getData().getDataSetByIndex(0)).setValues(values);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // The reuse branch above only swaps values, so this mode and styling apply only on the
            // chart's first build.
            LineDataSet set1 = new LineDataSet(values, "DataSet 1");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(context.getResources().getColor(chartInfo.getLineColorSrcId()));
            // Circles are switched off, so the circle color, hole and radius settings below are
            // kept but not drawn.
            set1.setDrawCircles(false);
            set1.setCircleColor(Color.WHITE);
            set1.setDrawCircleHole(false);
            set1.setCircleHoleColor(context.getResources().getColor(chartInfo.getCircleHoleColorSrcId()));
            set1.setLineWidth(2f);
            
            //  曲线核心功能：设置 LineDataSet 为平滑曲率模式
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            
            // In cubic-Bézier mode this value controls how far the curve bends between points; 0.2
            // gives a mild bend.
            set1.setCubicIntensity(0.2f);
            set1.setCircleRadius(5f);
            set1.setCircleHoleRadius(2.5f);
            set1.setFillAlpha(178);
            set1.setDrawValues(false);
            set1.setDrawFilled(true);
            if (chartInfo.getDataValueFormatter() != null) {
                set1.setValueFormatter(chartInfo.getDataValueFormatter());
            }
            if (Utils.getSDKInt() >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                set1.setFillDrawable(ContextCompat.getDrawable(context, chartInfo.getLineBgDrawSrc()));
            } else {
                set1.setFillColor(Color.BLACK);
            }
            data = new LineData(set1);
            data.setValueTextColor(context.getResources().getColor(chartInfo.getDataColorSrcId()));
            data.setValueTextSize(9f);
            chart.setData(data);
        }
        chart.invalidate();
    }

    /**
     * Static, so it needs no renderer instance. It builds one pie data set from the given entries
     * and colors, with no slice gap, no tap highlight and no rotation. The colors are applied to
     * slices in order.
     */
    public static void setupPieChart(PieChart pieChart, List<PieEntry> dataValues, List<Integer> colors) {
        PieDataSet dataSet = new PieDataSet(dataValues, "");
        dataSet.setColors(colors);
        // A zero selection shift keeps slices in place; taps cannot highlight them anyway because
        // highlight-per-tap is disabled below.
        dataSet.setSelectionShift(0f);
        dataSet.setSliceSpace(0f);

        PieData data = new PieData(dataSet);
        // Slice values and entry labels are both drawn on the slices.
        data.setDrawValues(true);

        pieChart.setDrawEntryLabels(true);

        pieChart.setData(data);
        pieChart.setNoDataText("暂无数据");
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);
        pieChart.invalidate();

        // The 18-unit padding on each side leaves room around the ring for labels; this setting
        // and those below take effect on the chart's next draw.
        pieChart.setExtraOffsets(18f, 18f, 18f, 18f);

        Description desc = new Description();
        desc.setText("");
        pieChart.setDescription(desc);
        pieChart.getLegend().setEnabled(false);
        pieChart.setDrawHoleEnabled(true);
        // A 65% hole with no transparent circle gives a plain donut ring.
        pieChart.setHoleRadius(65f);
        pieChart.setTransparentCircleRadius(0f);
    }

    /**
     * Simple single-series entry point. It parses the value list, scales the maximum by 1.2 to get
     * the y ceiling, writes the floats back into chartInfo and hands off to styleLineChart. A null
     * chartInfo does nothing.
     */
    public void populateLineChart(LineChart chart, ReportChartInfo chartInfo) {
        if (chartInfo != null) {
            float chartMax = 0f;
            ArrayList<Float> result = new ArrayList<>();
            // A null or empty value list leaves chartMax at 0 and stores an empty float list. In
            // that case styleLineChart gets a ceiling of 0 unless chartInfo's own yMax is set.
            if ((chartInfo.getValueList() != null) && (chartInfo.getValueList().size() > 0)) {
                for (int i = 0; i < chartInfo.getValueList().size(); i++) {
                    // Each entry is converted with Float.valueOf before it is compared and stored.
                    Float pop = Float.valueOf(chartInfo.getValueList().get(i));
                    if (pop > chartMax) {
                        chartMax = pop;
                    }
                    result.add(pop);
                }
                // The 20% headroom keeps the top point below the axis edge. For values 3, 5 and 4
                // the max is 5, so the ceiling is 6.0.
                chartMax *= 1.2f;
                // If every value is 0 or negative, the max stays at its start of 0 and 0*1.2 is
                // still 0. The ceiling then becomes 0.5 so the axis has a nonzero range.
                if (chartMax == 0f) {
                    chartMax = 0.5f;
                }
            }
            // Required before styleLineChart, which calls updateSingleLineChart, because that
            // method reads only the float list.
            chartInfo.setFloatValueList(result);
            styleLineChart(chart, chartInfo, chartMax);
        }
    }

    /**
     * Configures a straight-line chart: touch with drag, no scaling, x labels from the date list,
     * a left y axis from chartMax and the optional high/low limit lines. It then draws the data
     * and zooms the viewport when xAxisMaxCount is not -1. chartInfo's float list must already be
     * set.
     */
    public void styleLineChart(LineChart chart, ReportChartInfo chartInfo, float chartMax) {
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.getXAxis().setDrawGridLines(false);
        chart.getAxisRight().setEnabled(false);
        chart.getXAxis().setAvoidFirstLastClipping(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(true);
        chart.setNoDataText("暂无数据");
        chart.setExtraBottomOffset(20);
        chart.setExtraRightOffset(30);
        chart.setExtraLeftOffset(10);
        // The numeric arguments to getColor in this method are fixed color resource ids; bg color
        // comes from chartInfo.
        chart.setBackgroundColor(context.getResources().getColor(chartInfo.getBgColorSrcId()));
        XAxis xaxis = chart.getXAxis();
        xaxis.setTextSize(11f);
        xaxis.setTextColor(context.getResources().getColor(2131099822));
        xaxis.setDrawGridLines(false);
        xaxis.setDrawAxisLine(false);
        xaxis.setAxisLineColor(context.getResources().getColor(2131099821));
        xaxis.setGranularity(1f);
        // getxAxisMaxCount also drives the zoom at the end. A value of -1 passed here is handed to
        // the library as a label count unchanged.
        xaxis.setLabelCount(chartInfo.getxAxisMaxCount());
        xaxis.setCenterAxisLabels(false);
        // With min -0.2 and max size-0.8, the indices 0..n-1 sit inside a 0.2 margin on each side.
        // For 5 dates the axis runs from -0.2 to 4.2.
        xaxis.setAxisMinimum(-0.2f);
        xaxis.setAxisMaximum(chartInfo.getDateList().size() - 0.8f);
        // Maps each x index back to its date string; an index outside the list gets an empty
        // label.
        xaxis.setValueFormatter(new ReportChartRenderer.DateFormatter(chartInfo.getDateList()));
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(context.getResources().getColor(2131099822));
        // 配置的最大值优先于计算值
        if (chartInfo.getyMax() != 0) {
            chartMax = chartInfo.getyMax();
        }
        // The final ceiling is chartInfo's nonzero yMax, or else the value computed by the caller.
        leftAxis.setAxisMaximum(chartMax);
        // The floor is chartInfo's yMin, which gives 0 when yMin is 0.
        leftAxis.setAxisMinimum(chartInfo.getyMin() != 0 ? chartInfo.getyMin() : 0f);
        leftAxis.setGranularityEnabled(chartInfo.isGranularityEnabled());
        leftAxis.setAxisLineColor(context.getResources().getColor(2131099821));
        // Five labels are requested on the left axis; with granularity enabled, the library may
        // space them wider apart.
        leftAxis.setLabelCount(5);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setZeroLineWidth(1f);
        leftAxis.setZeroLineColor(context.getResources().getColor(2131099821));
        if (chartInfo.getyValueFormatter() != null) {
            leftAxis.setValueFormatter(chartInfo.getyValueFormatter());
        }
        // Clears lines from an earlier call on the same chart, so repeated styling does not pile
        // up duplicate limit lines.
        leftAxis.removeAllLimitLines();
        // Limit lines are drawn only when chartInfo has isPushAbnormal set.
        if (chartInfo.isPushAbnormal()) {
            float limit = chartInfo.getHighLine();
            // The high line is drawn only when it is positive, not -999 and no higher than the
            // ceiling. With a ceiling of 6, a high line of 8 is skipped.
            if ((limit <= chartMax) && (limit > 0) && (limit !=-999)) {
                // The default label is the plain float text, such as "37.5". When a y formatter
                // exists, its label is used instead, so the line text matches the axis labels.
                String tips = limit + "";
                if (chartInfo.getyValueFormatter() != null) {
                    tips = chartInfo.getyValueFormatter().getAxisLabel(limit, null);
                }
                // When labels are turned off, the line is still drawn with empty text.
                LimitLine highLimitLine = new LimitLine(limit, chartInfo.isShowHighLowLabel() ? tips : "");
                highLimitLine.setLineWidth(0.5f);
                highLimitLine.enableDashedLine(4, 4, 0);
                highLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
                highLimitLine.setTextSize(12f);
                highLimitLine.setLineColor(context.getResources().getColor(2131099818));
                highLimitLine.setTextColor(context.getResources().getColor(2131099818));
                leftAxis.addLimitLine(highLimitLine);
            }
            // The low line is checked only for -999 and for being positive. Unlike the high line,
            // it is not compared with the ceiling.
            limit = chartInfo.getLowLine();
            if (limit != -999) {
                if (limit > 0) {
                    String tips = limit + "";
                    if (chartInfo.getyValueFormatter() != null) {
                        tips = chartInfo.getyValueFormatter().getAxisLabel(limit, null);
                    }
                    LimitLine lowLimitLine = new LimitLine(limit, chartInfo.isShowHighLowLabel() ? tips : "");
                    lowLimitLine.setLineWidth(0.5f);
                    lowLimitLine.enableDashedLine(4, 4, 0);
                    lowLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                    lowLimitLine.setTextSize(12f);
                    lowLimitLine.setLineColor(context.getResources().getColor(2131099819));
                    lowLimitLine.setTextColor(context.getResources().getColor(2131099819));
                    leftAxis.addLimitLine(lowLimitLine);
                }
            }
        }
        chart.getLegend().setEnabled(false);
        // Data is attached after the axes are set up, and the zoom below runs last, once the chart
        // holds data.
        updateSingleLineChart(chart, chartInfo);
        // -1 means no zoom: the whole series fits in the view.
        if (chartInfo.getxAxisMaxCount() != -1) {
            Matrix matrix = new Matrix();
            // The zoom factor is the date count divided by the points wanted per screen. For 30
            // dates and a max count of 7 it is about 4.29, so about 7 points show at once.
            float scaleX = chartInfo.getxAxisMaxCount() > 0 ? (float) chartInfo.getDateList().size() / chartInfo.getxAxisMaxCount() : 1;
            matrix.postScale(scaleX > 1 ? scaleX : 1, 1f);
            // A factor below 1, or a max count of 0 or less, is clamped to 1. For 5 dates and a
            // max count of 7 this leaves the view unzoomed rather than shrunk.
            chart.getViewPortHandler().refresh(matrix, chart, false);
            // Scrolls back to the left edge of the axis, so the zoomed view opens on the first
            // point.
            chart.moveViewToX(-0.2f);
        }
    }

    /**
     * Inner class: each instance holds a reference to the renderer that created it.
     */
    public class DateFormatter extends ValueFormatter {
        private List<String> labels;

        public DateFormatter(List<String> labels) {
            this.labels = labels;
        }

        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            // Rejects positions in the -0.2 and size-0.8 margins and any position past the last
            // label, so they get an empty label.
            if (value < 0 || value > labels.size() - 1) {
                return "";
            }
            // The position is truncated to an index: 2.7 reads labels[2].
            return labels.get((int) value);
        }
    }

    /**
     * Scalable single-series chart. It can compute a yMax rounded up to a whole number of grid
     * steps and stores that yMax back into chartInfo. It allows X scaling only when a max count is
     * set and always allows Y scaling. Any y ceiling it sets comes only from chartInfo's yMax,
     * never from a local value.
     */
    public void setupScalableLineChart(LineChart lineChart, ReportChartInfo chartInfo) {
        if (chartInfo != null) {
            ArrayList<Float> result = new ArrayList<>();
            // With an empty or null list, yMax is left as it was and the float list becomes empty.
            if ((chartInfo.getValueList() != null) && (chartInfo.getValueList().size() > 0)) {
                float chartMax = 0f;
                for (int i = 0; i < chartInfo.getValueList().size(); i++) {
                    Float pop = Float.valueOf(chartInfo.getValueList().get(i));
                    // The running max is tracked only when isCalMax is on; otherwise every value
                    // is only collected.
                    if (chartInfo.isCalMax() && pop > chartMax) {
                        chartMax = pop;
                    }
                    result.add(pop);
                }

                // Writes into chartInfo. A later call on the same object starts from this yMax
                // only if isCalMax is false, because the next calculation overwrites it.
                if (chartInfo.isCalMax()) {
                    // The same 20% headroom as in the other builders: a max of 5 gives 6.
                    chartInfo.setyMax(chartMax * 6f / 5f);
                    try {
                        // Number of whole granularity steps, plus one for the step that covers the
                        // remainder. With yMax 6 and granularity 4: (int)(1.5)+1 = 2.
                        int warn = (int) (chartInfo.getyMax() / chartInfo.getyGranularity()) + 1;  //栅格数量
                        // yMax is rounded up only when it is not already a multiple of the step.
                        // Here 6 % 4 = 2, so yMax becomes 2*4 = 8; a yMax of 12 with step 4 stays
                        // 12.
                        if (Float.compare(chartInfo.getyMax() % chartInfo.getyGranularity(), 0) > 0) {
                            chartInfo.setyMax(warn * chartInfo.getyGranularity());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Must be set before updateSingleLineChart runs below, since that method reads only
            // the float list.
            chartInfo.setFloatValueList(result);
            lineChart.setBackgroundColor(context.getResources().getColor(chartInfo.getBgColorSrcId()));
            lineChart.getDescription().setEnabled(false);
            lineChart.setTouchEnabled(true);
            lineChart.setDrawGridBackground(false);
            lineChart.setDragEnabled(true);
            // X scaling follows the same -1 rule as the zoom below.
            lineChart.setScaleXEnabled(chartInfo.getxAxisMaxCount() != -1 ? true : false);
            lineChart.setScaleYEnabled(true);
            lineChart.setPadding(0, 0, 0, 10);
            lineChart.setPinchZoom(false);
            lineChart.setNoDataText("暂无数据");
            lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            XAxis xAxis = lineChart.getXAxis();
            xAxis.setTextSize(11f);
            xAxis.setTextColor(context.getResources().getColor(2131099822));
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);
            xAxis.setAxisLineColor(context.getResources().getColor(2131099821));
            xAxis.setGranularity(1f);
            xAxis.setCenterAxisLabels(false);
            xAxis.setAxisMinimum(-0.2f);
            xAxis.setLabelCount(chartInfo.getxAxisMaxCount());
            xAxis.setAxisMaximum(chartInfo.getDateList().size() - 0.8f);
            xAxis.setValueFormatter(new DateFormatter(chartInfo.getDateList()));
            YAxis leftAxis = lineChart.getAxisLeft();
            leftAxis.setAxisLineWidth(1f);
            leftAxis.setTextColor(context.getResources().getColor(2131099822));
            leftAxis.setAxisLineColor(context.getResources().getColor(2131099821));
            // The minimum is fixed at 0 a few lines further down, so the zero-line setting here
            // does not shift the floor.
            leftAxis.setStartAtZero(false);
            leftAxis.setDrawZeroLine(true);
            leftAxis.setZeroLineWidth(1f);
            leftAxis.setZeroLineColor(context.getResources().getColor(2131099821));
            lineChart.getAxisRight().setEnabled(false);
            // A yMax of 0 leaves the ceiling to the library's automatic range.
            if (chartInfo.getyMax() != 0) {
                leftAxis.setAxisMaximum(chartInfo.getyMax());
            }
            // Unlike styleLineChart, chartInfo's yMin is ignored here; the floor is always 0.
            leftAxis.setAxisMinimum(0f);
            leftAxis.setDrawGridLines(chartInfo.isDrawYGrid());
            leftAxis.setGridColor(Color.parseColor("#F1F1F1"));
            // The same granularity used for rounding yMax above, so grid lines land on the rounded
            // ceiling.
            leftAxis.setGranularity(chartInfo.getyGranularity());
            if (chartInfo.getyValueFormatter() != null) {
                leftAxis.setValueFormatter(chartInfo.getyValueFormatter());
            }
            lineChart.getLegend().setEnabled(false);
            // Data goes in after the axes are configured, and before the zoom, which needs data to
            // exist.
            updateSingleLineChart(lineChart, chartInfo);
            lineChart.setNoDataText("暂无数据");
            // Same viewport zoom as in styleLineChart: the date count divided by the max count,
            // clamped to at least 1, then scrolled to the left edge.
            if (chartInfo.getxAxisMaxCount() != -1) {
                Matrix matrix = new Matrix();
                float scaleX = chartInfo.getxAxisMaxCount() > 0 ? (float) chartInfo.getDateList().size() / chartInfo.getxAxisMaxCount() : 1;
                matrix.postScale(scaleX > 1 ? scaleX : 1, 1f);
                lineChart.getViewPortHandler().refresh(matrix, lineChart, false);
                lineChart.moveViewToX(-0.2f);
            }
        }
    }

    /**
     * Two-series entry point. The ceiling covers both series, each value scaled by 1.2, and the
     * float lists are written back to both infos before styleDualLineChart. chartInfo2 is read
     * without a null check, so callers must pass a non-null second info.
     */
    public void populateDualLineChart(LineChart chart, ReportChartInfo chartInfo1, ReportChartInfo chartInfo2) {
        if (chartInfo1 != null) {
            float chartMax = 0.0f;
            ArrayList<Float> result1 = new ArrayList();
            ArrayList<Float> result2 = new ArrayList();
            // First series: max times 1.2, with the 0.5 fallback. For values 2 and 5 this gives
            // 6.0.
            if (chartInfo1.getValueList() != null && chartInfo1.getValueList().size() > 0) {
                for(int i = 0; i < chartInfo1.getValueList().size(); ++i) {
                    Float pop = Float.valueOf(chartInfo1.getValueList().get(i));
                    if (pop > chartMax) {
                        chartMax = pop;
                    }
                    result1.add(pop);
                }
                chartMax *= 1.2F;
                if (chartMax == 0.0F) {
                    chartMax = 0.5F;
                }
            }
            chartInfo1.setFloatValueList(result1);
            // The second series raises the ceiling when any of its values times 1.2 is larger. A 7
            // in series two gives 8.4, which replaces 6.0.
            if (chartInfo2.getValueList() != null && chartInfo2.getValueList().size() > 0) {
                for(int i = 0; i < chartInfo2.getValueList().size(); ++i) {
                    float pop = Float.valueOf(chartInfo2.getValueList().get(i));
                    if (pop * 1.2F > chartMax) {
                        chartMax = pop * 1.2F;
                    }
                    result2.add(pop);
                }
                // The 0.5 fallback is applied again here, for the case where series one is empty
                // and series two has no positive value.
                if (chartMax == 0.0F) {
                    chartMax = 0.5F;
                }
            }
            // Both float lists must be set because updateDualLineChart reads both.
            chartInfo2.setFloatValueList(result2);
            styleDualLineChart(chart, chartInfo1, chartInfo2, chartMax);
        }
    }

    /**
     * Same parsing and 1.2 ceiling as populateLineChart, but it hands off to the compact curved
     * style.
     */
    public void populateCompactLineChart(LineChart chart, ReportChartInfo chartInfo) {
        if (chartInfo != null) {
            float chartMax = 0.0f;
            ArrayList<Float> result = new ArrayList();
            if (chartInfo.getValueList() != null && chartInfo.getValueList().size() > 0) {
                for(int i = 0; i < chartInfo.getValueList().size(); ++i) {
                    float pop = Float.valueOf(chartInfo.getValueList().get(i));
                    if (pop > chartMax) {
                        chartMax = pop;
                    }
                    result.add(pop);
                }
                // For values 3, 5 and 4 the ceiling is 6.0; when no value is positive it becomes
                // 0.5.
                chartMax *= 1.2F;
                if (chartMax == 0.0F) {
                    chartMax = 0.5F;
                }
            }
            chartInfo.setFloatValueList(result);
            styleCompactLineChart(chart, chartInfo, chartMax);
        }
    }

    /**
     * Same structure as styleLineChart, with smaller axis text, x-only scaling and no pinch zoom.
     * It uses the sampled date formatter and draws with the curved updater.
     */
    public void styleCompactLineChart(LineChart chart, ReportChartInfo chartInfo, float chartMax) {
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.getXAxis().setDrawGridLines(false);
        chart.getAxisRight().setEnabled(false);
        chart.getXAxis().setAvoidFirstLastClipping(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.setDragEnabled(true);
        chart.setScaleXEnabled(true);
        chart.setPinchZoom(false);
        chart.setNoDataText("暂无数据");
        chart.setExtraBottomOffset(20);
        chart.setExtraRightOffset(30);
        chart.setExtraLeftOffset(10);
        chart.setBackgroundColor(context.getResources().getColor(chartInfo.getBgColorSrcId()));
        
        XAxis xaxis = chart.getXAxis();
        xaxis.setTextSize(8.0F); //  压缩图横轴：字体缩小
        xaxis.setTextColor(context.getResources().getColor(2131099822));
        xaxis.setDrawGridLines(false);
        xaxis.setDrawAxisLine(false);
        xaxis.setAxisLineColor(context.getResources().getColor(2131099821));
        xaxis.setGranularity(1.0F);
        // The label count is requested here, but SampledDateFormatter still blanks most labels for
        // long lists.
        xaxis.setLabelCount(chartInfo.getxAxisMaxCount());
        xaxis.setCenterAxisLabels(false);
        xaxis.setAxisMinimum(-0.2F);
        xaxis.setAxisMaximum((float)chartInfo.getDateList().size() - 0.8F);
        // A label is shown only at every (size/5 + 1)th index; the rest return empty text.
        xaxis.setValueFormatter(new ReportChartRenderer.SampledDateFormatter(chartInfo.getDateList())); //  压缩图日期显示优化
        
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextSize(8.0F); //  压缩图纵轴：字体缩小
        leftAxis.setTextColor(context.getResources().getColor(2131099822));
        // 配置的最大值优先于计算值
        if (chartInfo.getyMax() != 0.0F) {
            chartMax = chartInfo.getyMax();
        }
        leftAxis.setAxisMaximum(chartMax);
        // The floor is chartInfo's yMin, which gives 0 when yMin is 0.
        leftAxis.setAxisMinimum(chartInfo.getyMin() != 0.0F ? chartInfo.getyMin() : 0.0F);
        leftAxis.setGranularityEnabled(chartInfo.isGranularityEnabled());
        leftAxis.setAxisLineColor(context.getResources().getColor(2131099821));
        leftAxis.setLabelCount(5);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setZeroLineWidth(1.0F);
        leftAxis.setZeroLineColor(context.getResources().getColor(2131099821));

        if (chartInfo.getyValueFormatter() != null) {
            leftAxis.setValueFormatter(chartInfo.getyValueFormatter());
        }

        leftAxis.removeAllLimitLines();
        if (chartInfo.isPushAbnormal()) {
            float limit = chartInfo.getHighLine();
            // Same high-line rule as styleLineChart: positive, not -999 and at or below the final
            // ceiling.
            if (limit <= chartMax && limit > 0.0F && limit != -999.0F) {
                String tips = limit + "";
                if (chartInfo.getyValueFormatter() != null) {
                    tips = chartInfo.getyValueFormatter().getAxisLabel(limit, null);
                }

                LimitLine highLimitLine = new LimitLine(limit, chartInfo.isShowHighLowLabel() ? tips : "");
                highLimitLine.setLineWidth(0.5F);
                highLimitLine.enableDashedLine(4.0F, 4.0F, 0.0F);
                highLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
                highLimitLine.setTextSize(12.0F);
                highLimitLine.setLineColor(this.context.getResources().getColor(2131099818));
                highLimitLine.setTextColor(this.context.getResources().getColor(2131099818));
                leftAxis.addLimitLine(highLimitLine);
            }

            limit = chartInfo.getLowLine();
            // Same low-line rule: positive and not -999, with no check against the ceiling.
            if (limit != -999.0F && limit > 0.0F) {
                String tips = limit + "";
                if (chartInfo.getyValueFormatter() != null) {
                    tips = chartInfo.getyValueFormatter().getAxisLabel(limit, null);
                }

                LimitLine lowLimitLine = new LimitLine(limit, chartInfo.isShowHighLowLabel() ? tips : "");
                lowLimitLine.setLineWidth(0.5F);
                lowLimitLine.enableDashedLine(4.0F, 4.0F, 0.0F);
                lowLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                lowLimitLine.setTextSize(12.0F);
                lowLimitLine.setLineColor(this.context.getResources().getColor(2131099819));
                lowLimitLine.setTextColor(this.context.getResources().getColor(2131099819));
                leftAxis.addLimitLine(lowLimitLine);
            }
        }

        chart.getLegend().setEnabled(false);
        // Curved, marker-free series instead of the straight one.
        this.updateCurvedLineChart(chart, chartInfo);
        if (chartInfo.getxAxisMaxCount() != -1) {
            Matrix matrix = new Matrix();
            // Zoom factor is the date count over the max count, clamped to at least 1. For 20
            // dates and a max count of 5 the factor is 4.
            float scaleX = chartInfo.getxAxisMaxCount() > 0 ? (float) chartInfo.getDateList().size() / chartInfo.getxAxisMaxCount() : 1.0F;
            matrix.postScale(scaleX > 1.0F ? scaleX : 1.0F, 1.0F);
            chart.getViewPortHandler().refresh(matrix, chart, false);
            chart.moveViewToX(-0.2F);
        }
    }

    /**
     * Two-series version of styleLineChart. Axes, background, date labels, limit lines and zoom
     * all come from chartInfo1; chartInfo2 supplies only the second series' values and styling.
     * The chartMax passed in already covers both series.
     */
    public void styleDualLineChart(LineChart chart, ReportChartInfo chartInfo1, ReportChartInfo chartInfo2, float chartMax) {
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.getXAxis().setDrawGridLines(false);
        chart.getAxisRight().setEnabled(false);
        chart.getXAxis().setAvoidFirstLastClipping(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(true);
        chart.setNoDataText("暂无数据");
        chart.setExtraBottomOffset(20);
        chart.setExtraRightOffset(30);
        chart.setExtraLeftOffset(10);
        // Background uses chartInfo1 only.
        chart.setBackgroundColor(context.getResources().getColor(chartInfo1.getBgColorSrcId()));
        
        XAxis xaxis = chart.getXAxis();
        xaxis.setTextSize(11.0F);
        xaxis.setTextColor(context.getResources().getColor(2131099822));
        xaxis.setDrawGridLines(false);
        xaxis.setDrawAxisLine(false);
        xaxis.setAxisLineColor(context.getResources().getColor(2131099821));
        xaxis.setGranularity(1.0F);
        // No label count is set here, unlike the single-series style methods, so the library
        // default applies.
        xaxis.setCenterAxisLabels(false);
        xaxis.setAxisMinimum(-0.2F);
        // The x range and labels come from chartInfo1's dates, so points in series two past that
        // range fall outside the axis.
        xaxis.setAxisMaximum((float)chartInfo1.getDateList().size() - 0.8F);
        xaxis.setValueFormatter(new ReportChartRenderer.DateFormatter(chartInfo1.getDateList()));
        
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(context.getResources().getColor(2131099822));
        // 配置的最大值优先于计算值
        if (chartInfo1.getyMax() != 0.0F) {
            // A nonzero yMax in chartInfo1 replaces the combined ceiling, which can clip the
            // taller series.
            chartMax = chartInfo1.getyMax();
        }
        leftAxis.setAxisMaximum(chartMax);
        leftAxis.setAxisMinimum(chartInfo1.getyMin() != 0.0F ? chartInfo1.getyMin() : 0.0F);
        leftAxis.setGranularityEnabled(chartInfo1.isGranularityEnabled());
        leftAxis.setAxisLineColor(context.getResources().getColor(2131099821));
        leftAxis.setLabelCount(5);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setZeroLineWidth(1.0F);
        leftAxis.setZeroLineColor(context.getResources().getColor(2131099821));

        if (chartInfo1.getyValueFormatter() != null) {
            leftAxis.setValueFormatter(chartInfo1.getyValueFormatter());
        }

        leftAxis.removeAllLimitLines();
        if (chartInfo1.isPushAbnormal()) {
            float limit = chartInfo1.getHighLine();
            // Limit lines are tested against the final ceiling and come only from chartInfo1.
            if (limit <= chartMax && limit > 0.0F && limit != -999.0F) {
                String tips = limit + "";
                if (chartInfo1.getyValueFormatter() != null) {
                    tips = chartInfo1.getyValueFormatter().getAxisLabel(limit, null);
                }

                LimitLine highLimitLine = new LimitLine(limit, chartInfo1.isShowHighLowLabel() ? tips : "");
                highLimitLine.setLineWidth(0.5F);
                highLimitLine.enableDashedLine(4.0F, 4.0F, 0.0F);
                highLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
                highLimitLine.setTextSize(12.0F);
                highLimitLine.setLineColor(this.context.getResources().getColor(2131099818));
                highLimitLine.setTextColor(this.context.getResources().getColor(2131099818));
                leftAxis.addLimitLine(highLimitLine);
            }

            limit = chartInfo1.getLowLine();
            if (limit != -999.0F && limit > 0.0F) {
                String tips = limit + "";
                if (chartInfo1.getyValueFormatter() != null) {
                    tips = chartInfo1.getyValueFormatter().getAxisLabel(limit, null);
                }

                LimitLine lowLimitLine = new LimitLine(limit, chartInfo1.isShowHighLowLabel() ? tips : "");
                lowLimitLine.setLineWidth(0.5F);
                lowLimitLine.enableDashedLine(4.0F, 4.0F, 0.0F);
                lowLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                lowLimitLine.setTextSize(12.0F);
                lowLimitLine.setLineColor(this.context.getResources().getColor(2131099819));
                lowLimitLine.setTextColor(this.context.getResources().getColor(2131099819));
                leftAxis.addLimitLine(lowLimitLine);
            }
        }

        chart.getLegend().setEnabled(false);
        // Draws both series; if the chart already holds data, only the values are swapped.
        this.updateDualLineChart(chart, chartInfo1, chartInfo2);
        // Zoom is based on chartInfo1's date count and max count.
        if (chartInfo1.getxAxisMaxCount() != -1) {
            Matrix matrix = new Matrix();
            float scaleX = chartInfo1.getxAxisMaxCount() > 0 ? (float) chartInfo1.getDateList().size() / chartInfo1.getxAxisMaxCount() : 1.0F;
            matrix.postScale(scaleX > 1.0F ? scaleX : 1.0F, 1.0F);
            chart.getViewPortHandler().refresh(matrix, chart, false);
            chart.moveViewToX(-0.2F);
        }
    }

    /**
     * Inner class, like DateFormatter, but thins the labels so long date lists stay readable on
     * the compact chart.
     */
    public class SampledDateFormatter extends ValueFormatter {
        private List<String> labels;

        public SampledDateFormatter(List<String> labels) {
            this.labels = labels;
        }

        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            // Positions outside 0..size-1, including the -0.2 margin, get an empty label.
            if (value >= 0.0F && value <= (float)(this.labels.size() - 1)) {
                // 标签较多时只显示约五分之一
                int step = this.labels.size() / 5;
                // The step is size/5 and labels repeat every step+1 indices. For 30 dates the step
                // is 6, so indices 0, 7, 14, 21 and 28 are labelled.
                if (step > 0) {
                    // The position is truncated before both the modulo test and the lookup, so 7.4
                    // counts as index 7.
                    return (int)value % (step + 1) == 0 ? this.labels.get((int)value) : "";
                } else {
                    // Fewer than 5 labels gives a step of 0, so every label is shown.
                    return this.labels.get((int)value);
                }
            } else {
                return "";
            }
        }
    }
}
