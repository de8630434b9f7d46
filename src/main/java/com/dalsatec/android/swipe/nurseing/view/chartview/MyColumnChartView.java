/*
 * A ColumnChartView whose drawing is replaced by the app's ColumnChartRenderer, set in the
 * constructor that every other constructor chains to.
 */
package com.dalsatec.android.swipe.nurseing.view.chartview;

import android.content.Context;
import android.util.AttributeSet;

import app.chart.renderer.ColumnChartRenderer;
import lecho.lib.hellocharts.view.ColumnChartView;

/**
 * A hellocharts column chart drawn by the app's ColumnChartRenderer (rounded columns, with space
 * kept above the tallest one).
 */
public class MyColumnChartView extends ColumnChartView {

    /**
     * Kept so setColumnChartSpace can reach the renderer after it was installed.
     */
    private final ColumnChartRenderer columnRenderer;

    public MyColumnChartView(Context context) {
        this(context, null, 0);
    }

    public MyColumnChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyColumnChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        columnRenderer = new ColumnChartRenderer(context, this, this);
        setChartRenderer(columnRenderer);
    }

    public void setColumnChartSpace(int space) {
        // Forwards the space to the renderer; no redraw is asked for here.
        columnRenderer.setColumnChartSpace(space);
    }
}
