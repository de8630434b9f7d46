/*
 * Holds one decoded value with its codewords and two end points that share a y coordinate.
 * Equality and hashing use the value alone.
 */
package barcode;

import com.google.zxing.ResultPoint;

public final class DecodeResult {

    private final int value;
    private final int[] codewords;
    private final ResultPoint[] points;//记录开始位置结束位置

    public DecodeResult(int value, int[] codewords, int lastStartPattern, int lastStopPattern, int whiteSpaceAfterEnd) {
        this.value = value;
        this.codewords = codewords;
        // Both points share this y: for lastStartPattern 5, lastStopPattern 40 and
        // whiteSpaceAfterEnd 3 they are (5, 3) and (40, 3).
        float y = whiteSpaceAfterEnd;
        points = new ResultPoint[]{
                new ResultPoint(lastStartPattern, y),
                new ResultPoint(lastStopPattern, y)
        };
    }

    public ResultPoint[] getPoints() {
        return points;
    }

    /**
     * Returns the array stored by the constructor, so a caller that changes it also changes this
     * result.
     */
    public int[] getCodewords() {
        return codewords;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DecodeResult)) {
            return false;
        }
        DecodeResult that = (DecodeResult) o;
        return value == that.value;
    }

    @Override
    public int hashCode() {
        return value;
    }

}
