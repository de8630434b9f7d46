/*
 * Contract for writing a column subvalue into a char buffer and returning the char count.
 */
package app.format;

import lecho.lib.hellocharts.model.SubcolumnValue;

public interface ItemFormatter {
    int formatItem(char[] array, SubcolumnValue labelledValue);
}
