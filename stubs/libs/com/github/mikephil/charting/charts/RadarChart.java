/*
 * Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only; not served
 * here). A renderer, so not rebuilt: only the members the app calls, with plain behaviour.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/** Draws each data set as a web over evenly spaced spokes. */
public class RadarChart extends PieRadarChartBase<RadarData> {

    private final YAxis mYAxis = new YAxis(YAxis.AxisDependency.LEFT);

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        if (mData != null) {
            mYAxis.calculate(mData.getYMin(), mData.getYMax());
        }
    }

    /** Pixels per y unit. */
    public float getFactor() {
        return mYAxis.mAxisRange == 0f ? 0f : getRadius() / mYAxis.mAxisRange;
    }

    /** Degrees between two spokes. */
    public float getSliceAngle() {
        IRadarDataSet set = mData == null ? null : mData.getMaxEntryCountSet();
        int count = set == null ? 0 : set.getEntryCount();
        return count == 0 ? 0f : 360f / count;
    }

    public float getYChartMin() {
        return mYAxis.mAxisMinimum;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        MPPointF center = getCenterOffsets();
        MPPointF p = MPPointF.getInstance(0f, 0f);
        float factor = getFactor();
        float sliceAngle = getSliceAngle();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1.5f));
        for (IRadarDataSet set : mData.getDataSets()) {
            Path path = new Path();
            for (int j = 0; j < set.getEntryCount(); j++) {
                float r = (set.getEntryForIndex(j).getValue() - getYChartMin()) * factor;
                Utils.getPosition(center, r, sliceAngle * j + getRotationAngle(), p);
                if (j == 0) {
                    path.moveTo(p.x, p.y);
                } else {
                    path.lineTo(p.x, p.y);
                }
            }
            path.close();
            paint.setColor(set.getColor());
            // Only each set's outline is drawn, at a fixed 1.5 dp width; the library also draws
            // the web, the axis labels and, when enabled, the set's fill, and uses the set's line
            // width.
            canvas.drawPath(path, paint);
        }
        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(p);
    }
}
