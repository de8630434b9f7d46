/*
 * Base for a one-dimensional barcode reader. It holds scratch arrays for counts and weights that
 * subclasses reach through final getters. Its static helpers sum counts, nudge the count with the
 * smallest or largest weight, test a four-part guard, and match counts against a pattern table.
 * The arrays are allocated once per instance and reused by every call on it.
 */
package barcode;

import com.google.zxing.NotFoundException;

import com.google.zxing.oned.OneDReader;

public abstract class PatternReader extends OneDReader {

    private final int[] startCounts;
    private final int[] patternCounts;
    private final float[] startWeights;
    private final float[] patternWeights;
    private final int[] decodeCounts;
    private final int[] decodeIndexes;

    protected PatternReader() {
        startCounts = new int[4];
        patternCounts = new int[8];
        startWeights = new float[startCounts.length];
        patternWeights = new float[startCounts.length];
        decodeCounts = new int[patternCounts.length / 2];
        decodeIndexes = new int[decodeCounts.length];
    }

    protected static int sum(int[] a) {
        int result = 0;
        for (int i : a) {
            result += i;
        }
        return result;
    }

    protected static void decrementMinimum(int[] counts, float[] weights) {
        int index = 0;
        float minWeight = weights[0];
        // Uses strict less-than, so a tie goes to the earliest index: weights {0.5, 0.2, 0.2, 0.9}
        // decrement counts[1]. weights must be at least as long as counts.
        for (int i = 1; i < counts.length; i++) {
            float currentWeight = weights[i];
            if (currentWeight < minWeight) {
                index = i;
                minWeight = currentWeight;
            }
        }
        counts[index]--;
    }

    protected static void incrementMaximum(int[] counts, float[] weights) {
        int index = 0;
        float maxWeight = weights[0];
        // Mirror of decrementMinimum: the first largest weight wins, so weights {0.1, 0.9, 0.9}
        // increment counts[1].
        for (int i = 1; i < counts.length; i++) {
            float currentWeight = weights[i];
            if (currentWeight > maxWeight) {
                index = i;
                maxWeight = currentWeight;
            }
        }
        counts[index]++;
    }

    /**
     * Only the first four counts feed the ratio, but all of them are scanned for min and max. For
     * {10, 10, 2, 2}, the first half is 20 of 24, about 0.833, which is inside the bounds; max 10
     * is below 10 times min 2, so the guard passes.
     */
    protected static boolean isValidGuard(int[] counts) {
        int firstHalf = counts[0] + counts[1];
        float firstHalfRatio = firstHalf / (float) (firstHalf + counts[2] + counts[3]);
        if (firstHalfRatio < 0.7916667F || firstHalfRatio > 0.89285713F) {
            return false;
        }

        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (int a : counts) {
            if (a > max) {
                max = a;
            }
            if (a < min) {
                min = a;
            }
        }
        return max < 10 * min;
    }

    protected static int findBestPattern(int[] a, int[][] patterns) throws NotFoundException {
        // Returns the first pattern under the 0.2 threshold, not the one with the lowest variance,
        // so table order decides between close matches. 0.45 caps the variance allowed for any
        // single element.
        for (int i = 0; i < patterns.length; i++) {
            int[] pattern = patterns[i];
            float d = OneDReader.patternMatchVariance(a, pattern, 0.45F);
            if (d < 0.2F) {
                return i;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    protected final int[] getPatternCounts() {
        return patternCounts;
    }

    protected final int[] getStartCounts() {
        return startCounts;
    }

    protected final int[] getDecodeIndexes() {
        return decodeIndexes;
    }

    protected final float[] getPatternWeights() {
        return patternWeights;
    }

    protected final int[] getDecodeCounts() {
        return decodeCounts;
    }

    protected final float[] getStartWeights() {
        return startWeights;
    }
}
