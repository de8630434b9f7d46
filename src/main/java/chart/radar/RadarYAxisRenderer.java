package chart.radar;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Renders the radar chart's y-axis. A value maps to a radius from the chart center. Labels are
 * drawn along the rotation angle, and limit lines are drawn as polygons across all spokes.
 */
public class RadarYAxisRenderer extends YAxisRenderer {

    private RadarChart radarChart;
    private Path linePath = new Path();

    public RadarYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, RadarChart chart) {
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
        int labelCount = mAxis.getLabelCount();
        double range = Math.abs(max - min);

        // An axis with no labels, or with a zero or infinite span, gets no entries. entries,
        // centeredEntries and entryCount are cleared together so they stay consistent.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            mAxis.mEntries = new float[]{};
            mAxis.mCenteredEntries = new float[]{};
            mAxis.mEntryCount = 0;
            return;
        }

        // Find out how much spacing (in y value space) between axis values
        double rawInterval = range / labelCount;
        // For example, min 0, max 100 and 6 labels give a raw interval of 16.67, which is then
        // rounded to a significant-digit step.
        double interval = Utils.roundToSignificant(rawInterval);

        // If granularity is enabled, then do not allow the interval to go below specified granularity.
        if (mAxis.isGranularityEnabled())
            interval = interval < mAxis.getGranularity() ? mAxis.getGranularity() : interval;

        // Normalize interval
        double intervalMagnitude = Utils
                .roundToSignificant(Math.pow(10, (int) Math.log10(interval)));
        // This is the leading digit of the interval. For example, 70 has magnitude 10 and digit 7;
        // since 7 is above 5, the step becomes 100.
        int intervalSigDigit = (int) (interval / intervalMagnitude);
        if (intervalSigDigit > 5) {

            // Use one order of magnitude higher
            interval = Math.floor(10 * intervalMagnitude);
        }

        final boolean centeringEnabled = mAxis.isCenteringEnabled();
        int n = centeringEnabled ? 1 : 0;

        // force label count
        if (mAxis.isLabelCountForced()) {

            // A forced count spreads labelCount entries evenly from min to max inclusive. For
            // example, 0..100 with 5 labels gives step 25 and entries 0, 25, 50, 75, 100.
            float step = (float) range / (float) (labelCount - 1);
            mAxis.mEntryCount = labelCount;

            // Arrays only ever grow here. Slots past entryCount may still hold values from an
            // earlier call.
            if (mAxis.mEntries.length < labelCount) {
                // Ensure entries holds at least labelCount elements.
                mAxis.mEntries = new float[labelCount];
            }

            float v = min;

            for (int i = 0; i < labelCount; i++) {
                mAxis.mEntries[i] = v;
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
            double last = interval == 0.0 ? 0.0 : Utils.nextUp(Math.floor(max / interval) * interval);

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

            mAxis.mEntryCount = n;

            if (mAxis.mEntries.length < n) {

                // Ensure entries holds at least n elements.
                mAxis.mEntries = new float[n];
            }

            for (f = first, i = 0; i < n; f += interval, ++i) {

                if (f == 0.0) // Fix for IEEE negative zero case (Where value == -0.0, and 0.0 == -0.0)
                    f = 0.0;

                mAxis.mEntries[i] = (float) f;
            }
        }

        // set decimals
        if (interval < 1) {
            // Gives enough decimals to show the step. For example, 0.05 gives ceil(1.30) = 2.
            mAxis.mDecimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            mAxis.mDecimals = 0;
        }

        if (centeringEnabled) {

            if (mAxis.mCenteredEntries.length < n) {
                mAxis.mCenteredEntries = new float[n];
            }

            // The offset is half the first gap. For example, entries 0 and 20 put the centered
            // labels at 10, 30, and so on.
            float offset = (mAxis.mEntries[1] - mAxis.mEntries[0]) / 2f;

            for (int i = 0; i < n; ++i) {
                mAxis.mCenteredEntries[i] = mAxis.mEntries[i] + offset;
            }
        }

        // The axis bounds come from the generated entries rather than from the data, so radii
        // below are measured from entries[0].
        mAxis.mAxisMinimum = mAxis.mEntries[0];
        mAxis.mAxisMaximum = mAxis.mEntries[n - 1];
        mAxis.mAxisRange = Math.abs(mAxis.mAxisMaximum - mAxis.mAxisMinimum);
    }

    @Override
    public void renderAxisLabels(Canvas c) {

        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled())
            return;

        mAxisLabelPaint.setTypeface(mYAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());

        MPPointF center = radarChart.getCenterOffsets();
        MPPointF pOut = MPPointF.getInstance(0f, 0f);
        float factor = radarChart.getFactor();

        // Index 0 is skipped unless the bottom label entry is enabled, and the last entry is
        // skipped unless the top one is.
        int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        int to = mYAxis.isDrawTopYLabelEntryEnabled() ? mYAxis.mEntryCount : mYAxis.mEntryCount - 1;

        for (int j = from; j < to; j++) {

            // The radius grows with distance from axisMinimum, so entries[0] sits at the center.
            float r = (mYAxis.mEntries[j] - mYAxis.mAxisMinimum) * factor;

            Utils.getPosition(center, r, radarChart.getRotationAngle(), pOut);

            String label = mYAxis.getFormattedLabel(j);

            // The label is drawn 10 px right of the sampled point.
            c.drawText(label, pOut.x + 10f, pOut.y, mAxisLabelPaint);
        }

        // Both points go back to the MPPointF pool, and neither may be used after this.
        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(pOut);
    }

    /**
     * Draws the LimitLines associated with this axis to the screen.
     */
    @Override
    public void renderLimitLines(Canvas c) {
        List<LimitLine> limitLines = mYAxis.getLimitLines();

        if (limitLines == null)
            return;

        float sliceangle = radarChart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = radarChart.getFactor();

        MPPointF center = radarChart.getCenterOffsets();
        MPPointF pOut = MPPointF.getInstance(0f, 0f);
        for (int i = 0; i < limitLines.size(); i++) {

            LimitLine l = limitLines.get(i);

            if (!l.isEnabled())
                continue;

            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());

            // The radius is measured from getYChartMin() with the same factor used for the labels.
            float r = (l.getLimit() - radarChart.getYChartMin()) * factor;

            // One Path instance is reset and reused for every limit line.
            Path limitPath = linePath;

            limitPath.reset();
            // Each iteration adds one vertex, sliceangle apart, starting at the rotation angle.
            // The line is therefore a polygon through the spokes rather than a circle.
            for (int j = 0; j < radarChart.getData().getMaxEntryCountSet().getEntryCount(); j++) {
                Utils.getPosition(center, r, j * sliceangle + radarChart.getRotationAngle(), pOut);
                if (j == 0) {
                    limitPath.moveTo(pOut.x, pOut.y);
                } else {
                    limitPath.lineTo(pOut.x, pOut.y);
                }
            }
            // Joins the last vertex back to the first.
            limitPath.close();

            c.drawPath(limitPath, mLimitLinePaint);
        }

        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(pOut);
    }
}
