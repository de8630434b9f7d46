package com.dalsatec.android.swipe.nurseing.view.chartview;

import android.content.Context;
import android.util.AttributeSet;

import app.chart.renderer.PieChartRenderer;
import lecho.lib.hellocharts.model.SelectedValue;
import lecho.lib.hellocharts.view.PieChartView;

/**
 * A hellocharts pie chart drawn by the app's PieChartRenderer, so a slice can be highlighted from
 * code.
 */
public class MyPieChartView extends PieChartView {

    public MyPieChartView(Context context) {
        this(context, null, 0);
    }

    public MyPieChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyPieChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setChartRenderer(new PieChartRenderer(context, this, this));
    }

    public void setSelectedValue(SelectedValue selectedValue) {
        selectValue(selectedValue);
    }
}
