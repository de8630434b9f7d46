/*
 * Turns ChartInfo and MultiChartInfo data into hellocharts models, then either pushes them into
 * the app's column, line and triangle chart views or returns pie data for the caller to attach.
 * Values, rates and the max value arrive as strings and are parsed to floats here.
 * getAttribution() supplies the category count and the x labels, so the value lists must be at
 * least that long. The y-axis labels and the column spacing share one step computed from
 * getMaxValue(), and the line renderers add a helper line without points, running from paddedMin
 * to paddedMax, to widen the value range. The render methods catch all exceptions, so bad input
 * leaves the view partly set or unchanged instead of crashing.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.leader.ChartInfo;
import com.dalsatec.android.swipe.nurseing.entity.leader.MultiChartInfo;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyColumnChartView;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyLineChartView;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyPieChartView;
import com.dalsatec.android.swipe.nurseing.view.chartview.TriangleChartView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SelectedValue;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.renderer.LineChartRenderer;
import app.chart.renderer.PieChartRenderer;
import app.util.Logger;

public class ChartDataBuilder {
    /**
     * Used only to read color resources for axis text, pie centre text and the helper line.
     */
    private Context context;
    private String tag = ChartDataBuilder.class.getSimpleName();

    /**
     * Hook for restyling a line after its default setup; seriesIndex is 0 for the single-line
     * chart and the series position for the multi-line chart. The single-line renderer ignores the
     * returned Line, so there the decorator must change the object it is given, while the
     * multi-line renderer uses the returned value and drops the series when it is null.
     */
    public interface ChartDecorator {
        Line apply(Line line, int seriesIndex);
    }

    public ChartDataBuilder(Context context) {
        this.context = context;
    }

    // Column chart
    public void renderColumnChart(MyColumnChartView chartView, ChartInfo chartInfo,
                                  Map<String, String>... options) {
        // Builds one column per attribution label, each colored by getColorAt at the same index; a
        // value that fails to parse aborts the whole render through the outer catch. Only the
        // first options map is read, and only its "hasTiltedLabels" key, which tilts the x labels
        // when it equals "true".
        if (chartView == null || chartInfo == null) return;
        try {
            int columnCount = chartInfo.getAttribution().size();
            List<AxisValue> xAxisValues = new ArrayList<>();
            List<Column> columns = new ArrayList<>();
            List<String> values = chartInfo.getValue();

            for (int i = 0; i < columnCount; i++) {
                List<SubcolumnValue> subcolumnValues = new ArrayList<>();
                // Runs exactly once, so each column holds a single subcolumn.
                for (int j = 0; j < 1; j++) {
                    String color = getColorAt(chartInfo, i);
                    SubcolumnValue sv = new SubcolumnValue(Float.valueOf(values.get(i)),
                            Color.parseColor(color));
                    subcolumnValues.add(sv);
                }
                Column column = new Column(subcolumnValues).setHasLabels(true);
                columns.add(column);
            }

            for (int i = 0; i < columnCount; i++) {
                if (chartInfo.getAttribution() != null) {
                    xAxisValues.add(new AxisValue(i).setLabel(chartInfo.getAttribution().get(i)));
                }
            }

            String hasTiltedLabels = null;
            if (options != null && options.length > 0) {
                hasTiltedLabels = options[0].get("hasTiltedLabels");
            }

            ColumnChartData cols = new ColumnChartData(columns);
            Axis axisBottom = new Axis(xAxisValues)
                    .setHasLines(false)
                    .setHasTiltedLabels("true".equals(hasTiltedLabels))
                    .setTextColor(context.getResources().getColor(R.color.colorListItemTitle))
                    .setTextSize(12);
            cols.setAxisXBottom(axisBottom);

            // The same step as the y-axis labels, cast to int; e.g. a max of "45" gives 5, while a
            // max that cannot be parsed gives 0.
            int space = (int) computeColumnSpace(chartInfo.getMaxValue());
            chartView.setColumnChartSpace(space);
            Axis axisLeft = new Axis(buildAxisValues(chartInfo.getMaxValue()))
                    .setHasLines(true)
                    .setTextColor(context.getResources().getColor(R.color.colorListItemTitle))
                    .setTextSize(12);
            cols.setAxisYLeft(axisLeft);

            chartView.setColumnChartData(cols);
            chartView.setValueSelectionEnabled(true);
            chartView.setZoomType(ZoomType.HORIZONTAL);
            Logger.e("chartInfo.getMaxValue() = " + chartInfo.getMaxValue());

            // Copied after setColumnChartData so the maximum viewport already covers the new
            // columns; narrowing it to x 0 through 7 shows the first columns and leaves the rest
            // reachable by horizontal scrolling or zoom.
            Viewport v = new Viewport(chartView.getMaximumViewport());
            v.left = 0;
            v.right = 7;
            chartView.setCurrentViewport(v);
            // Moves the current viewport back to the origin so the chart opens at the first
            // column.
            chartView.moveTo(0, 0);
        } catch (Exception ignored) {
        }
    }

    /**
     * Draws grouped columns: multiValues holds one list per series, each indexed by category, so
     * column i gathers the i-th value of every series in series order. Colors are picked by series
     * index through getMultiColorAt, so a series keeps one color across all categories, and every
     * series list must be at least as long as the attribution list.
     */
    public void renderMultiColumnChart(MyColumnChartView chartView, MultiChartInfo chartInfo) {
        if (chartView == null || chartInfo == null) return;
        try {
            int columnCount = chartInfo.getAttribution().size();
            List<AxisValue> xAxisValues = new ArrayList<>();
            List<Column> columns = new ArrayList<>();
            List<List<String>> multiValues = chartInfo.getMultiValue();

            for (int i = 0; i < columnCount; i++) {
                List<SubcolumnValue> subcolumnValues = new ArrayList<>();
                for (int j = 0; j < multiValues.size(); j++) {
                    String color = getMultiColorAt(chartInfo, j);
                    SubcolumnValue sv = new SubcolumnValue(Float.valueOf(multiValues.get(j).get(i)),
                            Color.parseColor(color));
                    subcolumnValues.add(sv);
                }
                Column column = new Column(subcolumnValues).setHasLabels(true);
                columns.add(column);
            }

            for (int i = 0; i < columnCount; i++) {
                if (chartInfo.getAttribution() != null) {
                    xAxisValues.add(new AxisValue(i).setLabel(chartInfo.getAttribution().get(i)));
                }
            }

            ColumnChartData cols = new ColumnChartData(columns);
            Axis axisBottom = new Axis(xAxisValues)
                    .setHasLines(false)
                    .setTextColor(context.getResources().getColor(R.color.colorListItemTitle))
                    .setTextSize(12);
            cols.setAxisXBottom(axisBottom);
            Axis axisLeft = new Axis(buildAxisValues(chartInfo.getMaxValue()))
                    .setHasLines(true)
                    .setTextColor(context.getResources().getColor(R.color.colorListItemTitle))
                    .setTextSize(12);
            cols.setAxisYLeft(axisLeft);

            chartView.setColumnChartData(cols);
            chartView.setValueSelectionEnabled(true);
            chartView.setZoomType(ZoomType.HORIZONTAL);
            int space = (int) computeColumnSpace(chartInfo.getMaxValue());
            chartView.setColumnChartSpace(space);
            // The first window spans x 0 to 3, narrower than the 0 to 7 used by the single-series
            // column chart.
            Viewport v = new Viewport(chartView.getMaximumViewport());
            v.left = 0;
            v.right = 3;
            chartView.setCurrentViewport(v);
            chartView.moveTo(0, 0);
        } catch (Exception ignored) {
        }
    }

    /**
     * Falls back to the default color string when the color list is null or empty, when index is
     * past its end, or when chartInfo is null, because the resulting exceptions are swallowed;
     * e.g. three colors and index 5 return the default.
     */
    public String getColorAt(ChartInfo chartInfo, int index) {
        String color = "#3B87F6";
        try {
            if (chartInfo.getColor() != null && chartInfo.getColor().size() > 0) {
                color = chartInfo.getColor().get(index);
            }
        } catch (Exception ignored) {
        }
        return color;
    }

    /**
     * Same fallback rules as getColorAt, applied to a MultiChartInfo color list indexed by series.
     */
    public String getMultiColorAt(MultiChartInfo chartInfo, int index) {
        String color = "#3B87F6";
        try {
            if (chartInfo.getColor() != null && chartInfo.getColor().size() > 0) {
                color = chartInfo.getColor().get(index);
            }
        } catch (Exception ignored) {
        }
        return color;
    }

    /**
     * Produces ten y-axis label values: 0, step, and so on up to 9 × step, where step is the max
     * padded by 10%, divided into ten and rounded up. For a max of "45": 45 × 1.1 = 49.5, divided
     * by 10 is 4.95, ceiled to 5, so the labels run 0 to 45. A zero or negative max gives a step
     * below 1, which is clamped to 1, and a null or unparsable max keeps the step at 10.
     */
    public List<AxisValue> buildAxisValues(String maxStr) {
        List<AxisValue> axisValues = new ArrayList<>();
        int eachDivide = 10;
        try {
            eachDivide = (int) Math.ceil(
                    DecimalUtils.divideToTwoDecimals(Float.valueOf(maxStr) * 1.1f, 10.0f));
            if (eachDivide < 1) eachDivide = 1;
        } catch (Exception ignored) {
        }
        for (int i = 0; i < 10; i++) {
            axisValues.add(new AxisValue(eachDivide * i));
        }
        return axisValues;
    }

    /**
     * Adds two tenths of the max on top of it: "50" gives 50 + 2 × 5 = 60. Returns 0 when the max
     * cannot be parsed.
     */
    public float paddedMax(String maxStr) {
        float result = 0;
        try {
            float max = Float.valueOf(maxStr);
            result = max + 2 * DecimalUtils.divideToTwoDecimals(max, 10);
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Subtracts two tenths of the max from the min, so a min of "0" with a max of "50" gives −10;
     * returns 0 when either string fails to parse.
     */
    public float paddedMin(String minStr, String maxStr) {
        float result = 0;
        try {
            float max = Float.valueOf(maxStr);
            result = Float.valueOf(minStr) - 2 * DecimalUtils.divideToTwoDecimals(max, 10);
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Returns the same step that buildAxisValues uses, as a float holding a whole number that is
     * at least 1, but falls back to 0 instead of 10 when the max cannot be parsed.
     */
    public float computeColumnSpace(String maxStr) {
        float result = 0;
        try {
            result = (int) Math.ceil(
                    DecimalUtils.divideToTwoDecimals(Float.valueOf(maxStr) * 1.1f, 10.0f));
            if (result < 1) result = 1;
        } catch (Exception ignored) {
        }
        return result;
    }

    // Single line chart
    public void renderLineChart(MyLineChartView chartView, ChartInfo chartInfo,
                                ChartDecorator decorator, Map<String, String>... options) {
        // Reads three keys from the first options map: "hasTiltedLabels" tilts the x labels when
        // it is "true", "xCount" sets how many x units the first viewport spans and, when present,
        // leaves the maximum zoom unchanged, and "showInteger".
        if (chartView == null || chartInfo == null) return;
        try {
            String hasTiltedLabels = null;
            String xCount = null;
            String showInteger = null;
            if (options != null && options.length > 0) {
                hasTiltedLabels = options[0].get("hasTiltedLabels");
                xCount = options[0].get("xCount");
                showInteger = options[0].get("showInteger");
            }

            List<PointValue> pointValues = new ArrayList<>();
            List<AxisValue> xAxisValues = new ArrayList<>();
            int count = chartInfo.getAttribution().size();

            for (int i = 0; i < count; i++) {
                xAxisValues.add(new AxisValue(i).setLabel(chartInfo.getAttribution().get(i)));
            }
            for (int i = 0; i < count; i++) {
                // Points sit at x = category index, so points and x labels line up; the value list
                // must be at least as long as the attribution list.
                pointValues.add(new PointValue(i, Float.valueOf(chartInfo.getValue().get(i))));
            }

            // The single line always takes the first color in the list, or the default.
            String lineColor = getColorAt(chartInfo, 0);
            Line line = new Line(pointValues).setColor(Color.parseColor(lineColor));
            List<Line> lines = new ArrayList<>();
            line.setShape(ValueShape.CIRCLE);
            line.setCubic(true);
            line.setFilled(false);
            line.setHasLabels(false);
            line.setHasLines(true);

            if ("true".equals(showInteger) && line.hasLabels()) {
                line.setHasLabels(true);
            }
            // Value labels appear only on the point the user selects.
            line.setHasLabelsOnlyForSelected(true);
            line.setHasPoints(true);
            line.setStrokeWidth(2);

            if (decorator != null) {
                // The returned Line is discarded here, so a decorator only takes effect by
                // changing this object.
                decorator.apply(line, 0);
            }
            lines.add(line);

            // Helper line that widens the visible value range
            try {
                // The helper line runs from x 0 to 1, at y paddedMin("0", max) and then
                // paddedMax(max), e.g. −10 and 60 for a max of "50", so the drawn range leaves
                // room above the data and below zero. Its own try lets the chart render without
                // it.
                List<PointValue> topValues = new ArrayList<>();
                topValues.add(new PointValue(0, paddedMin("0", chartInfo.getMaxValue())));
                topValues.add(new PointValue(1, paddedMax(chartInfo.getMaxValue())));
                Line topLine = new Line(topValues).setColor(
                        context.getResources().getColor(R.color.colorLineChartTopLine));
                topLine.setHasPoints(false);
                lines.add(topLine);
            } catch (Exception ignored) {
            }

            LineChartData lineChartData = new LineChartData();
            lineChartData.setLines(lines);

            Axis xAxis = new Axis();
            xAxis.setHasTiltedLabels("true".equals(hasTiltedLabels));
            xAxis.setTextSize(10);
            xAxis.setValues(xAxisValues);
            lineChartData.setAxisXBottom(xAxis);
            xAxis.setHasLines(false);

            Axis yAxis = new Axis(buildAxisValues(chartInfo.getMaxValue()));
            yAxis.setName("");
            yAxis.setTextSize(10);
            lineChartData.setAxisYLeft(yAxis);
            yAxis.setHasLines(true);

            chartView.setInteractive(true);
            chartView.setZoomType(ZoomType.HORIZONTAL);
            // Caps zoom at 2× only when no "xCount" option was given.
            if (StringUtils.isEmpty(xCount)) {
                chartView.setMaxZoom(2f);
            }
            chartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
            chartView.setLineChartData(lineChartData);
            chartView.setVisibility(View.VISIBLE);

            // Copied after the data is set. The right edge defaults to 7 and is replaced by a
            // parsable "xCount", e.g. "12" shows x 0 to 12; a missing xCount makes parseInt throw,
            // and that error is printed and ignored.
            Viewport v = new Viewport(chartView.getMaximumViewport());
            v.left = 0;
            int xCountInt = 7;
            try {
                xCountInt = Integer.parseInt(xCount);
            } catch (Exception e) {
                e.printStackTrace();
            }
            v.right = xCountInt;
            chartView.setCurrentViewport(v);
        } catch (Exception ignored) {
        }
    }

    // Multi-line chart
    public void renderMultiLineChart(MyLineChartView chartView, MultiChartInfo chartInfo,
                                     ChartDecorator decorator, Map<String, String>... options) {
        // Draws one line per entry of getMultiValue(), all over the shared attribution labels, and
        // returns at once on a null view or null data.
        if (chartView == null || chartInfo == null) return;
        try {
            String maxVal = chartInfo.getMaxValue();
            try {
                // A max that parses to exactly zero is replaced with "1" on chartInfo itself, so
                // the caller's object changes. With "1" the helper line spans −0.2 to 1.2 instead
                // of collapsing to a flat line at 0. A null or empty max is left as it is.
                if (!StringUtils.isEmpty(maxVal) && Float.valueOf(maxVal).compareTo(0f) == 0) {
                    chartInfo.setMaxValue("1");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            List<AxisValue> xAxisValues = new ArrayList<>();
            int count = chartInfo.getAttribution().size();
            for (int i = 0; i < count; i++) {
                xAxisValues.add(new AxisValue(i).setLabel(chartInfo.getAttribution().get(i)));
            }

            String hasTiltedLabels = null;
            String isCubic = null;
            String hasNoPoints = null;
            // "isCubic" smooths the lines unless it is exactly "false", "hasNoPoints" hides the
            // points only when it is exactly "true", and "hasTiltedLabels" tilts the x labels when
            // it is "true"; with no options the lines are cubic and show points.
            if (options != null && options.length > 0) {
                hasTiltedLabels = options[0].get("hasTiltedLabels");
                isCubic = options[0].get("isCubic");
                hasNoPoints = options[0].get("hasNoPoints");
            }

            LineChartData lineChartData = new LineChartData();
            List<Line> lines = new ArrayList<>();

            for (int j = 0; j < chartInfo.getMultiValue().size(); j++) {
                // Each series has its own try, so a series with a bad or short value list is
                // skipped and the others still draw.
                try {
                    List<PointValue> values = new ArrayList<>();
                    for (int i = 0; i < count; i++) {
                        values.add(new PointValue(i,
                                Float.valueOf(chartInfo.getMultiValue().get(j).get(i))));
                    }

                    // Colored by series index j, so each series keeps one color.
                    String lineColor = getMultiColorAt(chartInfo, j);
                    Line line = new Line(values).setColor(Color.parseColor(lineColor));
                    line.setShape(ValueShape.CIRCLE);
                    line.setCubic(!Objects.equals(isCubic, "false"));
                    line.setFilled(false);
                    line.setHasLabels(false);
                    line.setHasLines(true);
                    line.setHasLabelsOnlyForSelected(true);
                    line.setHasPoints(!Objects.equals(hasNoPoints, "true"));
                    line.setStrokeWidth(2);

                    if (decorator != null) {
                        // Unlike the single-line chart, the returned Line replaces the one built
                        // here, and a null return leaves that series out.
                        line = decorator.apply(line, j);
                    }
                    if (line != null) {
                        lines.add(line);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Helper line that widens the visible value range
            try {
                List<PointValue> topValues = new ArrayList<>();
                topValues.add(new PointValue(0, paddedMin("0", chartInfo.getMaxValue())));
                topValues.add(new PointValue(1, paddedMax(chartInfo.getMaxValue())));
                Line topLine = new Line(topValues).setColor(
                        context.getResources().getColor(R.color.colorLineChartTopLine));
                topLine.setHasPoints(false);
                lines.add(topLine);
            } catch (Exception ignored) {
            }

            lineChartData.setLines(lines);

            Axis xAxis = new Axis();
            xAxis.setHasTiltedLabels("true".equals(hasTiltedLabels));
            xAxis.setTextSize(10);
            xAxis.setValues(xAxisValues);
            lineChartData.setAxisXBottom(xAxis);
            xAxis.setHasLines(false);

            Axis yAxis = new Axis(buildAxisValues(chartInfo.getMaxValue()));
            yAxis.setName("");
            yAxis.setTextSize(10);
            lineChartData.setAxisYLeft(yAxis);
            yAxis.setHasLines(true);

            chartView.setInteractive(true);
            chartView.setZoomType(ZoomType.HORIZONTAL);
            // Unlike renderLineChart, the 2× zoom cap and the first viewport of x 0 to 7 here do
            // not depend on any option.
            chartView.setMaxZoom(2f);
            chartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
            chartView.setLineChartData(lineChartData);
            chartView.setVisibility(View.VISIBLE);

            Viewport v = new Viewport(chartView.getMaximumViewport());
            v.left = 0;
            v.right = 7;
            chartView.setCurrentViewport(v);
        } catch (Exception e) {
            // Errors outside the per-series and helper-line blocks end up here and are only
            // logged, leaving the view as far as it got.
            Log.i("lineChart", "lineChart e:" + e);
        }
    }

    // Pie chart
    public PieChartData buildPieChart(ChartInfo chartInfo) {
        // Each slice is its rate scaled by 100, e.g. a rate of "0.25" gives a slice of 25, colored
        // by index; a rate that fails to parse drops only that slice. Returns null for null input,
        // and expects a non-null attribution list.
        if (chartInfo == null) return null;
        int size = chartInfo.getAttribution().size();
        List<SliceValue> values = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            try {
                String color = getColorAt(chartInfo, i);
                SliceValue pv = new SliceValue(
                        DecimalUtils.multiplyToOneDecimal(Float.valueOf(chartInfo.getRate().get(i)), 100),
                        Color.parseColor(color));
                values.add(pv);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        PieChartData pieChartData = new PieChartData(values);
        pieChartData.setHasLabels(false);
        pieChartData.setHasLabelsOnlyForSelected(false);
        pieChartData.setHasLabelsOutside(false);
        pieChartData.setHasCenterCircle(true);
        pieChartData.setSlicesSpacing(5);
        pieChartData.setCenterCircleScale(0.7f);
        // The centre shows the first rate scaled the same way, with the first attribution label as
        // the second text; if either is missing, that text is simply not set.
        try {
            pieChartData.setCenterText1("" +
                    DecimalUtils.multiplyToOneDecimal(Float.valueOf(chartInfo.getRate().get(0)), 100));
        } catch (Exception e) {
            e.printStackTrace();
        }
        pieChartData.setCenterText1FontSize(28);
        pieChartData.setCenterText1Color(context.getResources().getColor(R.color.colorListItemText));
        try {
            pieChartData.setCenterText2(chartInfo.getAttribution().get(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        pieChartData.setCenterText2FontSize(12);
        pieChartData.setCenterText2Color(context.getResources().getColor(R.color.colorListItemTitle));
        pieChartData.setValueLabelTextSize(12);
        pieChartData.setValueLabelsTextColor(context.getResources().getColor(R.color.colorListItemText));
        return pieChartData;
    }

    /**
     * Keeps only the indexes in targetIndexes, in ascending index order, and uses raw values
     * instead of rates. Colors are looked up by the original index, so a slice keeps the color it
     * has in the full chart. No parse errors are caught here, and targetIndexes must not be null.
     * No centre text is set; only its size and color are prepared.
     */
    public PieChartData buildFilteredPieChart(ChartInfo chartInfo, Set<Integer> targetIndexes) {
        if (chartInfo == null) return null;
        int size = chartInfo.getAttribution().size();
        List<SliceValue> values = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            if (targetIndexes.contains(i)) {
                String color = getColorAt(chartInfo, i);
                SliceValue pv = new SliceValue(
                        Float.parseFloat(chartInfo.getValue().get(i)),
                        Color.parseColor(color));
                values.add(pv);
            }
        }
        PieChartData pieChartData = new PieChartData(values);
        pieChartData.setHasLabels(false);
        pieChartData.setHasLabelsOnlyForSelected(false);
        pieChartData.setHasLabelsOutside(false);
        pieChartData.setHasCenterCircle(true);
        pieChartData.setSlicesSpacing(5);
        pieChartData.setCenterText1FontSize(28);
        pieChartData.setCenterText1Color(context.getResources().getColor(R.color.colorPieChartText));
        pieChartData.setCenterText2FontSize(12);
        pieChartData.setCenterText2Color(context.getResources().getColor(R.color.colorPieChartText2));
        pieChartData.setCenterCircleScale(0.7f);
        return pieChartData;
    }

    /**
     * Zero values are skipped, but colors are read at the same index i, so each remaining slice
     * keeps its paired color; e.g. values "3", "0", "5" give two slices, using the first and third
     * colors. The color list must be at least as long as the value list, and a non-numeric value
     * throws.
     */
    public PieChartData buildPieChartFromLists(List<String> values, List<String> colors) {
        List<SliceValue> sliceValues = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            float value = Float.parseFloat(values.get(i));
            if (value != 0f) {
                sliceValues.add(new SliceValue(value, Color.parseColor(colors.get(i))));
            }
        }
        PieChartData pieChartData = new PieChartData(sliceValues);
        pieChartData.setHasLabels(false);
        pieChartData.setHasLabelsOnlyForSelected(false);
        pieChartData.setHasLabelsOutside(false);
        pieChartData.setHasCenterCircle(true);
        pieChartData.setSlicesSpacing(5);
        pieChartData.setCenterText1FontSize(28);
        pieChartData.setCenterText1Color(context.getResources().getColor(R.color.colorPieChartText));
        pieChartData.setCenterText2FontSize(12);
        pieChartData.setCenterText2Color(context.getResources().getColor(R.color.colorPieChartText2));
        pieChartData.setCenterCircleScale(0.7f);
        return pieChartData;
    }

    /**
     * Same as buildPieChartFromLists, except the slices touch, with a spacing of 0 instead of 5.
     */
    public PieChartData buildPieChartFromListsAlt(List<String> values, List<String> colors) {
        List<SliceValue> sliceValues = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            float value = Float.parseFloat(values.get(i));
            if (value != 0f) {
                sliceValues.add(new SliceValue(value, Color.parseColor(colors.get(i))));
            }
        }
        PieChartData pieChartData = new PieChartData(sliceValues);
        pieChartData.setHasLabels(false);
        pieChartData.setHasLabelsOnlyForSelected(false);
        pieChartData.setHasLabelsOutside(false);
        pieChartData.setHasCenterCircle(true);
        pieChartData.setSlicesSpacing(0);
        pieChartData.setCenterText1FontSize(28);
        pieChartData.setCenterText1Color(context.getResources().getColor(R.color.colorPieChartText));
        pieChartData.setCenterText2FontSize(12);
        pieChartData.setCenterText2Color(context.getResources().getColor(R.color.colorPieChartText2));
        pieChartData.setCenterCircleScale(0.7f);
        return pieChartData;
    }

    /**
     * Highlights one slice both in the view's selection state and in the custom renderer. Only the
     * upper bound is checked: an index at or past totalItems wraps to 0, so 4 of 4 items selects
     * slice 0. The renderer cast throws if the view uses another renderer, and any exception goes
     * to the caller.
     */
    public void selectPieSlice(int totalItems, MyPieChartView chartView, int selectedIndex)
            throws Exception {
        int index = selectedIndex;
        if (selectedIndex >= totalItems) {
            index = 0;
        }
        SelectedValue selectedValue = new SelectedValue();
        selectedValue.set(index, index, SelectedValue.SelectedValueType.NONE);
        chartView.selectValue(selectedValue);
        ((PieChartRenderer) chartView.getChartRenderer()).selectSlice(index);
        // Forces a redraw so the renderer's new selection shows at once.
        chartView.invalidate();
    }

    // Triangle chart
    public void renderTriangleChart(TriangleChartView chartView, ChartInfo chartInfo) {
        // Builds columns the same way as renderColumnChart, one subcolumn per category with colors
        // by index, but on a TriangleChartView. The axes keep the default text size, and there is
        // no option for tilting the x labels.
        if (chartView == null || chartInfo == null) return;
        try {
            int columnCount = chartInfo.getAttribution().size();
            List<AxisValue> xAxisValues = new ArrayList<>();
            List<Column> columns = new ArrayList<>();
            List<String> values = chartInfo.getValue();

            for (int i = 0; i < columnCount; i++) {
                List<SubcolumnValue> subcolumnValues = new ArrayList<>();
                for (int j = 0; j < 1; j++) {
                    String color = getColorAt(chartInfo, i);
                    SubcolumnValue sv = new SubcolumnValue(Float.valueOf(values.get(i)),
                            Color.parseColor(color));
                    subcolumnValues.add(sv);
                }
                Column column = new Column(subcolumnValues).setHasLabels(true);
                columns.add(column);
            }

            for (int i = 0; i < columnCount; i++) {
                if (chartInfo.getAttribution() != null) {
                    xAxisValues.add(new AxisValue(i).setLabel(chartInfo.getAttribution().get(i)));
                }
            }

            ColumnChartData cols = new ColumnChartData(columns);
            Axis axisBottom = new Axis(xAxisValues)
                    .setHasLines(false)
                    .setTextColor(context.getResources().getColor(R.color.colorListItemTitle));
            cols.setAxisXBottom(axisBottom);
            Axis axisLeft = new Axis(buildAxisValues(chartInfo.getMaxValue()))
                    .setHasLines(true)
                    .setTextColor(context.getResources().getColor(R.color.colorListItemTitle));
            cols.setAxisYLeft(axisLeft);

            chartView.setColumnChartData(cols);
            chartView.setValueSelectionEnabled(true);
            chartView.setZoomType(ZoomType.HORIZONTAL);
            int space = (int) computeColumnSpace(chartInfo.getMaxValue());
            chartView.setColumnChartSpace(space);
            Viewport v = new Viewport(chartView.getMaximumViewport());
            v.left = 0;
            v.right = 7;
            chartView.setCurrentViewport(v);
            chartView.moveTo(0, 0);
        } catch (Exception ignored) {
        }
    }
}
