/*
 * Resolves the given CornerSize against the bounds into a radius and forwards it, along with the
 * two progress values, to drawPath. The class is not final, so subclasses can override drawPath to
 * draw into the ShapePath.
 */
package shape;

import com.google.android.material.shape.CornerSize;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

/**
 * <p>Description: 角落路径绘制</p>
 */
public class CornerPathDrawer {

    public void drawCorner(@NonNull ShapePath shapePath, float interpolation, float transitionProgress, @NonNull RectF bounds, @NonNull CornerSize size) {
        final float cornerSize = size.getCornerSize(bounds);
        // The values shift position: interpolation becomes drawPath's angle, and
        // transitionProgress becomes its interpolation.
        drawPath(shapePath, interpolation, transitionProgress, cornerSize);
    }

    public void drawPath(@NonNull ShapePath shapePath, float angle, float interpolation, float radius) {
        throw new NullPointerException();
    }
}
