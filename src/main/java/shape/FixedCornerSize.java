/*
 * A CornerSize that returns the same size whatever the bounds. Two instances are equal when their
 * sizes compare equal, and the hash is built from the same single value.
 */
package shape;

import com.google.android.material.shape.CornerSize;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.Arrays;

/**
 * <p>Description: 固定大小的圆角</p>
 */
public final class FixedCornerSize implements CornerSize {

    private final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(@NonNull RectF bounds) {
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedCornerSize)) {
            return false;
        }
        FixedCornerSize that = (FixedCornerSize) obj;
        // This is primitive float comparison, so a NaN size is equal only to the same instance,
        // through the identity check above.
        return this.size == that.size;
    }

    @Override
    public int hashCode() {
        // The size is boxed into a one-element array, so equal ordinary values give equal hashes.
        return Arrays.hashCode(new Object[] {size});
    }
}
