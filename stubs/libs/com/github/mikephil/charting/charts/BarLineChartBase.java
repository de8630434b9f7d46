/*
 * Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only; not served
 * here). A renderer, so not rebuilt: only the members the app calls, with plain behaviour.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;

/** A chart with x and y axes; it can be dragged along x when zoomed in. */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);

    private boolean mDrawGridBackground;
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoomEnabled;
    private float mLastTouchX;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        if (mData != null) {
            mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
            mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        }
    }

    /** Sets up the value-to-pixel mapping for the current ranges and content area. */
    protected void prepareValuePxMatrix() {
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    /** Pans so that x value {@code xValue} is at the left edge of the content. */
    public void moveViewToX(float xValue) {
        // Pans at once, whereas the library's chart queues the move as a viewport job that runs
        // once the chart has its size.
        updateContentRect();
        prepareValuePxMatrix();
        float[] pts = new float[]{xValue, 0f};
        mLeftAxisTransformer.pointValuesToPixel(pts);
        Matrix matrix = new Matrix(mViewPortHandler.getMatrixTouch());
        matrix.postTranslate(-(pts[0] - mViewPortHandler.getContentRect().left), 0f);
        mViewPortHandler.refresh(matrix, this, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || !mDragEnabled || isEmpty()) {
            return super.onTouchEvent(event);
        }
        // Only a one-finger drag along x is handled here, and the scale and pinch-zoom flags are
        // stored but never read. The library's chart also zooms, flings and highlights through its
        // touch listener.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                Matrix matrix = new Matrix(mViewPortHandler.getMatrixTouch());
                matrix.postTranslate(event.getX() - mLastTouchX, 0f);
                mLastTouchX = event.getX();
                mViewPortHandler.refresh(matrix, this, true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
