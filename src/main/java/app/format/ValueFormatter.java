package app.format;

import app.chartmodel.LabelledValue;

/**
 * Formatters write text into the tail of buffer and return how many chars they used.
 */
public interface ValueFormatter {
    int formatItem(char[] buffer, LabelledValue value);

    int formatValue(char[] buffer, float value, int precision);
}
