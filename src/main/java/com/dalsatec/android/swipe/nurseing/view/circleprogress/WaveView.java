/*
 * A View that fills the area under one sine wave, centred on half the height, with a translucent
 * blue.
 */
package com.dalsatec.android.swipe.nurseing.view.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A decorative wave drawn across the lower half of the view.
 */
public class WaveView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.argb(0x66, 0x4B, 0x9B, 0xF5));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        float base = h / 2f;
        // Example: a view 200 px high has its wave between 80 and 120 px.
        float amp = h / 10f;
        path.reset();
        path.moveTo(0, base);
        // One point every 4 px makes one full sine period across the width; max(w, 1) avoids
        // dividing by a zero width before layout.
        for (int x = 0; x <= w; x += 4) {
            path.lineTo(x, (float) (base + amp * Math.sin(2 * Math.PI * x / Math.max(w, 1))));
        }
        // Closes the shape along the bottom corners, so the fill covers everything below the wave.
        path.lineTo(w, h);
        path.lineTo(0, h);
        path.close();
        canvas.drawPath(path, paint);
    }
}
