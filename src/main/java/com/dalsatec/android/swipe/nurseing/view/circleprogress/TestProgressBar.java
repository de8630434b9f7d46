/*
 * A custom View that draws a grey full ring, a blue arc over it for the progress share, and a
 * centred text. setProgress and setText store the value and ask for a redraw; onDraw works out the
 * ring box from size and padding each time.
 */
package com.dalsatec.android.swipe.nurseing.view.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills with a score from 0 to 100, with a text in its middle.
 */
public class TestProgressBar extends View {

    /**
     * The full-ring value: the arc sweeps 360 * progress / MAX degrees.
     */
    private static final int MAX = 100;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private String text = "";

    public TestProgressBar(Context context) {
        this(context, null);
    }

    public TestProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TestProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        // Stroke width in dp scaled by density, so the ring looks alike on every screen.
        ringPaint.setStrokeWidth(8 * density);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(24 * density);
        textPaint.setColor(Color.DKGRAY);
    }

    /**
     * Values outside 0..100 are clamped.
     */
    public void setProgress(int progress) {
        // Example: 150 becomes 100, -5 becomes 0.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The box is inset by half the stroke, since the stroke is centred on the arc's path and
        // would otherwise be cut at the view's edge.
        float half = ringPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        ringPaint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.rgb(0x4B, 0x9B, 0xF5));
        // Starts at -90 degrees, the top, and runs clockwise: progress 25 sweeps 90 degrees, a
        // quarter ring.
        canvas.drawArc(oval, -90, 360f * progress / MAX, false, ringPaint);
        // ascent is negative and descent positive, so subtracting their half-sum centres the
        // text's height on the ring's centre.
        float y = oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, oval.centerX(), y, textPaint);
    }
}
