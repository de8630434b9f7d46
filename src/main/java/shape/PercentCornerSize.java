/*
 * Sizes a corner as a fraction of the bounds' height. The annotation documents a range of 0 to 1,
 * but the constructor does not enforce it. Equality and hashing use only the fraction.
 */
package shape;

import com.google.android.material.shape.CornerSize;
import android.graphics.RectF;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import java.util.Arrays;

/**
 * <p>Description: 按照百分比确定圆角的大小</p>
 */
public final class PercentCornerSize implements CornerSize {

    private final float percent;

    public PercentCornerSize(@FloatRange(from = 0.0, to = 1.0) float percent) {
        this.percent = percent;
    }

    @Override
    public float getCornerSize(@NonNull RectF bounds) {
        // Only the height is used, so 0.5 on bounds 48 high gives 24 whatever the width.
        return percent * bounds.height();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentCornerSize)) {
            return false;
        }
        PercentCornerSize that = (PercentCornerSize) obj;
        // This is primitive float comparison of the fractions, matching the value that hashCode
        // uses.
        return this.percent == that.percent;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {percent});
    }
}
