package app.format;

import app.chartmodel.ItemValue;

/**
 * Writes an item into the tail of array and returns the char count.
 */
public interface ItemFormatter {
    int formatItem(char[] array, ItemValue labelledValue);
}
