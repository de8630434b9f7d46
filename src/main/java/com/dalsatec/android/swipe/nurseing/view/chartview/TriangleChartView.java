package com.dalsatec.android.swipe.nurseing.view.chartview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The chart of the residents per care class on the leader health statistics: one column per
 * class, drawn (and spaced with setColumnChartSpace) by the app's column renderer like
 * MyColumnChartView.
 */
public class TriangleChartView extends MyColumnChartView {

    public TriangleChartView(Context context) {
        super(context);
    }

    public TriangleChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TriangleChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
