package chart.radar;

import android.graphics.Canvas;
import android.graphics.Path;

import chart.utils.ChartMath;
import chart.utils.ChartPoint;
import chart.utils.ChartViewport;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;

import java.util.List;

/**
 * Renders the radar chart's y-axis. A value maps to a radius from the chart center. Labels are
 * drawn along the rotation angle, and limit lines are drawn as polygons across all spokes.
 */
public class RadarYAxisRenderer extends YAxisBaseRenderer {

    private RadarChart radarChart;
    private Path linePath = new Path();

    public RadarYAxisRenderer(ChartViewport viewPortHandler, YAxis yAxis, RadarChart chart) {
        super(viewPortHandler, yAxis, null);
        this.radarChart = chart;
    }

    /**
     * Computes the axis values.
     *
     * @param min - the minimum value in the data object for this axis
     * @param max - the maximum value in the data object for this axis
     */
    @Override
    protected void computeAxisValues(float min, float max) {
        int labelCount = axis.getLabelCount();
        double range = Math.abs(max - min);

        // An axis with no labels, or with a zero or infinite span, gets no entries. entries,
        // centeredEntries and entryCount are cleared together so they stay consistent.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            axis.entries = new float[]{};
            axis.centeredEntries = new float[]{};
            axis.entryCount = 0;
            return;
        }

        // Find out how much spacing (in y value space) between axis values
        double rawInterval = range / labelCount;
        // For example, min 0, max 100 and 6 labels give a raw interval of 16.67, which is then
        // rounded to a significant-digit step.
        double interval = ChartMath.roundToSignificant(rawInterval);

        // If granularity is enabled, then do not allow the interval to go below specified granularity.
        if (axis.isGranularityEnabled())
            interval = interval < axis.getGranularity() ? axis.getGranularity() : interval;

        // Normalize interval
        double intervalMagnitude = ChartMath
                .roundToSignificant(Math.pow(10, (int) Math.log10(interval)));
        // This is the leading digit of the interval. For example, 70 has magnitude 10 and digit 7;
        // since 7 is above 5, the step becomes 100.
        int intervalSigDigit = (int) (interval / intervalMagnitude);
        if (intervalSigDigit > 5) {

            // Use one order of magnitude higher
            interval = Math.floor(10 * intervalMagnitude);
        }

        final boolean centeringEnabled = axis.isCenteringEnabled();
        int n = centeringEnabled ? 1 : 0;

        // force label count
        if (axis.isLabelCountForced()) {

            // A forced count spreads labelCount entries evenly from min to max inclusive. For
            // example, 0..100 with 5 labels gives step 25 and entries 0, 25, 50, 75, 100.
            float step = (float) range / (float) (labelCount - 1);
            axis.entryCount = labelCount;

            // Arrays only ever grow here. Slots past entryCount may still hold values from an
            // earlier call.
            if (axis.entries.length < labelCount) {
                // Ensure entries holds at least labelCount elements.
                axis.entries = new float[labelCount];
            }

            float v = min;

            for (int i = 0; i < labelCount; i++) {
                axis.entries[i] = v;
                v += step;
            }
            n = labelCount;

            // no forced count
        } else {

            // This is the first multiple of interval at or above min. With centering, the entries
            // start one interval lower so the centered labels also cover the first band.
            double first = interval == 0.0 ? 0.0 : Math.ceil(min / interval) * interval;
            if (centeringEnabled) {
                first -= interval;
            }

            // nextUp keeps a max that lies exactly on a multiple inside the count despite
            // floating-point rounding.
            double last = interval == 0.0 ? 0.0 : ChartMath.nextUp(Math.floor(max / interval) * interval);

            double f;
            int i;

            if (interval != 0.0) {
                for (f = first; f <= last; f += interval) {
                    ++n;
                }
            }

            // This adds one entry past the last multiple, so the outer ring lies above the data.
            // For example, 0..100 with interval 20 yields 0, 20, ..., 120.
            n++;

            axis.entryCount = n;

            if (axis.entries.length < n) {

                // Ensure entries holds at least n elements.
                axis.entries = new float[n];
            }

            for (f = first, i = 0; i < n; f += interval, ++i) {

                if (f == 0.0) // Fix for IEEE negative zero case (Where value == -0.0, and 0.0 == -0.0)
                    f = 0.0;

                axis.entries[i] = (float) f;
            }
        }

        // set decimals
        if (interval < 1) {
            // Gives enough decimals to show the step. For example, 0.05 gives ceil(1.30) = 2.
            axis.decimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            axis.decimals = 0;
        }

        if (centeringEnabled) {

            if (axis.centeredEntries.length < n) {
                axis.centeredEntries = new float[n];
            }

            // The offset is half the first gap. For example, entries 0 and 20 put the centered
            // labels at 10, 30, and so on.
            float offset = (axis.entries[1] - axis.entries[0]) / 2f;

            for (int i = 0; i < n; ++i) {
                axis.centeredEntries[i] = axis.entries[i] + offset;
            }
        }

        // The axis bounds come from the generated entries rather than from the data, so radii
        // below are measured from entries[0].
        axis.axisMinimum = axis.entries[0];
        axis.axisMaximum = axis.entries[n - 1];
        axis.axisRange = Math.abs(axis.axisMaximum - axis.axisMinimum);
    }

    @Override
    public void renderAxisLabels(Canvas c) {

        if (!yAxis.f() || !yAxis.B())
            return;

        axisLabelPaint.setTypeface(yAxis.c());
        axisLabelPaint.setTextSize(yAxis.b());
        axisLabelPaint.setColor(yAxis.a());

        ChartPoint center = radarChart.getCenterOffsets();
        ChartPoint pOut = ChartPoint.obtain(0f, 0f);
        float factor = radarChart.getFactor();

        // Index 0 is skipped unless f0() holds, and the last entry is skipped unless g0() holds.
        int from = yAxis.f0() ? 0 : 1;
        int to = yAxis.g0() ? yAxis.entryCount : yAxis.entryCount - 1;

        for (int j = from; j < to; j++) {

            // The radius grows with distance from axisMinimum, so entries[0] sits at the center.
            float r = (yAxis.entries[j] - yAxis.axisMinimum) * factor;

            ChartMath.pointOnCircle(center, r, radarChart.getRotationAngle(), pOut);

            String label = yAxis.o(j);

            // The label is drawn 10 px right of the sampled point.
            c.drawText(label, pOut.x + 10f, pOut.y, axisLabelPaint);
        }

        // Both points go back to the ChartPoint pool, and neither may be used after this.
        ChartPoint.recycle(center);
        ChartPoint.recycle(pOut);
    }

    /**
     * Draws the LimitLines associated with this axis to the screen.
     */
    @Override
    public void drawLimitLines(Canvas c) {
        List<LimitLine> limitLines = yAxis.u();

        if (limitLines == null)
            return;

        float sliceangle = radarChart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = radarChart.getFactor();

        ChartPoint center = radarChart.getCenterOffsets();
        ChartPoint pOut = ChartPoint.obtain(0f, 0f);
        for (int i = 0; i < limitLines.size(); i++) {

            LimitLine l = limitLines.get(i);

            if (!l.f())
                continue;

            limitLinePaint.setColor(l.o());
            limitLinePaint.setPathEffect(l.k());
            limitLinePaint.setStrokeWidth(l.p());

            // The radius is measured from getYChartMin() with the same factor used for the labels.
            float r = (l.n() - radarChart.getYChartMin()) * factor;

            // One Path instance is reset and reused for every limit line.
            Path limitPath = linePath;

            limitPath.reset();
            // Each iteration adds one vertex, sliceangle apart, starting at the rotation angle.
            // The line is therefore a polygon through the spokes rather than a circle.
            for (int j = 0; j < radarChart.getData().l().w0(); j++) {
                ChartMath.pointOnCircle(center, r, j * sliceangle + radarChart.getRotationAngle(), pOut);
                if (j == 0) {
                    limitPath.moveTo(pOut.x, pOut.y);
                } else {
                    limitPath.lineTo(pOut.x, pOut.y);
                }
            }
            // Joins the last vertex back to the first.
            limitPath.close();

            c.drawPath(limitPath, limitLinePaint);
        }

        ChartPoint.recycle(center);
        ChartPoint.recycle(pOut);
    }
}
