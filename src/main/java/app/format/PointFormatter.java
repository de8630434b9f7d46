/*
 * Contract for writing a line-chart point into a char buffer and returning the char count.
 */
package app.format;

import lecho.lib.hellocharts.model.PointValue;

public interface PointFormatter {
    int formatPoint(char[] buffer, PointValue pointValue);
}
