/*
 * A LineChartView that, after the chart itself is drawn, writes a short unit text in grey 10sp at
 * the top-left inside the padding.
 */
package com.dalsatec.android.swipe.nurseing.view.chartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import lecho.lib.hellocharts.view.LineChartView;

/**
 * A hellocharts line chart that writes its unit (e.g. "分") in the top-left corner.
 */
public class MyLineChartView extends LineChartView {

    /**
     * Empty means no unit text is drawn.
     */
    private String unit = "";
    private final Paint unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyLineChartView(Context context) {
        this(context, null, 0);
    }

    public MyLineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyLineChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        unitPaint.setColor(Color.GRAY);
        unitPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public void setUnit(String unit) {
        // Null becomes empty so onDraw can call isEmpty without a check; invalidate redraws with
        // the new unit.
        this.unit = unit == null ? "" : unit;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!unit.isEmpty()) {
            // ascent is negative, so subtracting it moves the baseline down until the text's top
            // meets the padding: with ascent -9 the baseline is at paddingTop + 9.
            canvas.drawText(unit, getPaddingLeft(), getPaddingTop() - unitPaint.ascent(), unitPaint);
        }
    }
}
