/*
 * Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only; not served
 * here). A renderer, so not rebuilt: only the members the app calls, with plain behaviour.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws each line data set as a polyline with its circles and fill colour, the left axis's limit
 * lines, and the x labels from the x axis's formatter at whole x values.
 */
public class LineChart extends BarLineChartBase<LineData> {

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getLabelOffset() {
        return dp(12f);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        prepareValuePxMatrix();
        RectF content = mViewPortHandler.getContentRect();
        canvas.save();
        canvas.clipRect(content.left, 0, content.right, getHeight());
        // Unlike the library, which puts x labels above the chart by default and spaces them by
        // label count and granularity, this stub writes one label at every whole x value, below
        // the content.
        drawXLabels(canvas, content);
        canvas.restore();
        // Limit lines are drawn before the data sets, so lines cover them, where the library draws
        // them over the data by default; only the left axis's ones come out, each label at the
        // right end above the line whatever its label position, and no grid or axis lines are
        // drawn.
        drawLimitLines(canvas, content);
        canvas.save();
        canvas.clipRect(content);
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(canvas, set, content);
            }
        }
        canvas.restore();
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, RectF content) {
        int count = set.getEntryCount();
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY();
        }
        mLeftAxisTransformer.pointValuesToPixel(pts);
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            if (i == 0) {
                path.moveTo(pts[0], pts[1]);
            } else {
                path.lineTo(pts[i * 2], pts[i * 2 + 1]);
            }
        }
        LineDataSet lineSet = set instanceof LineDataSet ? (LineDataSet) set : null;
        if (lineSet != null && lineSet.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(pts[(count - 1) * 2], content.bottom);
            fill.lineTo(pts[0], content.bottom);
            fill.close();
            Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(lineSet.getFillColor());
            fillPaint.setAlpha(lineSet.getFillAlpha());
            canvas.drawPath(fill, fillPaint);
        }
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(set.getColor());
        mLinePaint.setStrokeWidth(dp(lineSet != null ? lineSet.getLineWidth() : 1f));
        canvas.drawPath(path, mLinePaint);
        if (lineSet != null && lineSet.isDrawCirclesEnabled()) {
            Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
            for (int i = 0; i < count; i++) {
                circle.setColor(lineSet.getCircleColor());
                // Radii are halved here; the library takes the set's circle radius as the full
                // radius.
                canvas.drawCircle(pts[i * 2], pts[i * 2 + 1], dp(lineSet.getCircleRadius()) / 2f, circle);
                if (lineSet.isDrawCircleHoleEnabled()) {
                    circle.setColor(lineSet.getCircleHoleColor());
                    canvas.drawCircle(pts[i * 2], pts[i * 2 + 1], dp(lineSet.getCircleHoleRadius()) / 2f, circle);
                }
            }
        }
        if (set.isDrawValuesEnabled()) {
            mLabelPaint.setTextAlign(Paint.Align.CENTER);
            mLabelPaint.setColor(set.getValueTextColor());
            mLabelPaint.setTextSize(dp(set.getValueTextSize()));
            for (int i = 0; i < count; i++) {
                String text = set.getValueFormatter().getPointLabel(set.getEntryForIndex(i));
                canvas.drawText(text, pts[i * 2], pts[i * 2 + 1] - dp(5f), mLabelPaint);
            }
        }
    }

    private void drawXLabels(Canvas canvas, RectF content) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        mLabelPaint.setColor(mXAxis.getTextColor());
        mLabelPaint.setTextSize(dp(mXAxis.getTextSize()));
        int first = (int) Math.ceil(mXAxis.mAxisMinimum);
        int last = (int) Math.floor(mXAxis.mAxisMaximum);
        for (int x = first; x <= last; x++) {
            float[] pt = new float[]{x, mAxisLeft.mAxisMinimum};
            mLeftAxisTransformer.pointValuesToPixel(pt);
            String label = mXAxis.getValueFormatter().getAxisLabel(x, mXAxis);
            canvas.drawText(label, pt[0], content.bottom + dp(mXAxis.getTextSize()) + dp(2f), mLabelPaint);
        }
    }

    private void drawLimitLines(Canvas canvas, RectF content) {
        for (LimitLine line : mAxisLeft.getLimitLines()) {
            if (!line.isEnabled()) {
                continue;
            }
            float[] pt = new float[]{0f, line.getLimit()};
            mLeftAxisTransformer.pointValuesToPixel(pt);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(dp(line.getLineWidth()));
            paint.setPathEffect(line.getDashPathEffect());
            Path path = new Path();
            path.moveTo(content.left, pt[1]);
            path.lineTo(content.right, pt[1]);
            canvas.drawPath(path, paint);
            if (line.getLabel() != null && !line.getLabel().isEmpty()) {
                mLabelPaint.setTextAlign(Paint.Align.RIGHT);
                mLabelPaint.setColor(line.getTextColor());
                mLabelPaint.setTextSize(dp(line.getTextSize()));
                canvas.drawText(line.getLabel(), content.right, pt[1] - dp(2f), mLabelPaint);
            }
        }
    }
}
