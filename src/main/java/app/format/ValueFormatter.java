/*
 * Contract for formatting axis values, labelled or as plain numbers, into a char buffer.
 */
package app.format;

import lecho.lib.hellocharts.model.AxisValue;

public interface ValueFormatter {
    int formatItem(char[] buffer, AxisValue value);

    int formatValue(char[] buffer, float value, int precision);
}
