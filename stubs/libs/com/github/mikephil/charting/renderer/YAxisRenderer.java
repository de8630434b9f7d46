/*
 * Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only; not served
 * here). A renderer, so not rebuilt: only the members the app calls, with plain behaviour.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws a y axis's labels at the left of the content and its limit lines across it. */
public class YAxisRenderer extends AxisRenderer {

    protected YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled() || mTrans == null) {
            return;
        }
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            float[] pt = new float[]{0f, mYAxis.mEntries[i]};
            mTrans.pointValuesToPixel(pt);
            c.drawText(mYAxis.getFormattedLabel(i), mViewPortHandler.getContentRect().left, pt[1], mAxisLabelPaint);
        }
    }

    @Override
    public void renderLimitLines(Canvas c) {
        if (mTrans == null) {
            return;
        }
        for (LimitLine line : mYAxis.getLimitLines()) {
            float[] pt = new float[]{0f, line.getLimit()};
            mTrans.pointValuesToPixel(pt);
            mLimitLinePaint.setColor(line.getLineColor());
            c.drawLine(mViewPortHandler.getContentRect().left, pt[1], mViewPortHandler.getContentRect().right, pt[1], mLimitLinePaint);
        }
    }
}
