/*
 * Adds a fixed offset to another CornerSize's result and clamps the sum at zero. The constructor
 * unwraps nested OffsetCornerSize instances into a single base size and a summed offset. Equality
 * and hashing compare this flattened base and offset.
 */
package shape;

import com.google.android.material.shape.CornerSize;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.Arrays;

/**
 * <p>Description: 可偏移的圆角</p>
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OffsetCornerSize implements CornerSize {

    private final CornerSize cornerSize;
    private final float offset;

    public OffsetCornerSize(float offset, @NonNull CornerSize corenrSize) {
        // Nesting is flattened: an offset of 2 around an offset of 3 around a base becomes the
        // base with an offset of 5. The wrapper depth is then always one.
        while (corenrSize instanceof OffsetCornerSize) {
            offset += ((OffsetCornerSize) corenrSize).offset;
            corenrSize = ((OffsetCornerSize) corenrSize).cornerSize;
        }
        this.cornerSize = corenrSize;
        this.offset = offset;
    }

    @Override
    public float getCornerSize(@NonNull RectF bounds) {
        // With a base of 10, an offset of -4 gives 6, and an offset of -15 gives max(0, -5) = 0. A
        // corner size never goes negative.
        return Math.max(0, cornerSize.getCornerSize(bounds) + offset);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize that = (OffsetCornerSize) obj;
        // Because of flattening, a wrapper built as 2 around 3 around a base equals one built as 5
        // around that base, provided the float sums match.
        return this.cornerSize.equals(that.cornerSize) && this.offset == that.offset;
    }

    @Override
    public int hashCode() {
        // The hash comes from the flattened base and offset, the same fields that equals compares.
        return Arrays.hashCode(new Object[] {cornerSize, offset});
    }
}
