package app.format;

import app.chartmodel.PieSliceValue;

/**
 * Writes a slice value into the tail of buffer and returns the char count.
 */
public interface BarFormatter {
    int formatBar(char[] buffer, PieSliceValue value);
}
