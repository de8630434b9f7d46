/*
 * Contract for writing a chart slice value into a char buffer and returning the char count.
 */
package app.format;

import lecho.lib.hellocharts.model.SliceValue;

public interface BarFormatter {
    int formatBar(char[] buffer, SliceValue value);
}
