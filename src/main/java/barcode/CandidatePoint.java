/*
 * Pairs a fixed position with a decode result and a counter that starts at zero and only grows.
 */
package barcode;

/**
 * Equality and hash come from the final Point2 methods, so two instances at the same x and y are
 * equal whatever their candidate or count.
 */
final class CandidatePoint extends Point2 {

    private final DecodeResult candidate;
    private int count;

    CandidatePoint(int x, int y, DecodeResult candidate) {
        super(x, y);
        this.candidate = candidate;
    }

    int getCount() {
        return count;
    }

    DecodeResult getCandidate() {
        return candidate;
    }

    void incrementCount() {
        count++;
    }
}
