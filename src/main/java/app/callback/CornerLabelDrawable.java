/*
 * Draws a filled right triangle from the canvas origin with a white label on it, rotated 45
 * degrees. Sizes are given in dp and sp and converted through DensityUtil; alpha and colour filter
 * act only on the triangle's paint, not on the text.
 */
package app.callback;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.DensityUtil;

public class CornerLabelDrawable extends Drawable {

    private Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int cornerSize;
    private String text;
    private int textSize = 12;

    public CornerLabelDrawable(String label, String bgColor, int marginLeft, int size) {
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        text = label;
        cornerSize = marginLeft;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        bgPaint.setColor(Color.parseColor(bgColor));
        textSize = size;
        textPaint.setTextSize(DensityUtil.spToPx(size));
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Path path = new Path();
        int cS = (int) DensityUtil.dpToPx(cornerSize);
        // With cS of 80 px the triangle's corners are (0,0), (80,0) and (80,80).
        path.lineTo(cS, 0);
        path.lineTo(cS, cS);
        path.close();
        canvas.drawPath(path, bgPaint);
        canvas.save();
        // Rotating about (cS, 0) and drawing at (cS, cS/2) puts the text inside the triangle,
        // parallel to its long side; restore keeps the rotation off later drawing.
        canvas.rotate(45, cS, 0);
        canvas.drawText(text, cS, cS / 2, textPaint);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        bgPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        bgPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return bgPaint.getAlpha() == 0 ? PixelFormat.TRANSPARENT :
                bgPaint.getAlpha() == 255 ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
    }
}
