/*
 * Formats a column subvalue by its label when one is set, otherwise by its value with zero
 * decimals, through a FormatHelper.
 */
package app.format;

import lecho.lib.hellocharts.model.SubcolumnValue;

public class ItemFormatterImpl implements ItemFormatter {
    private FormatHelper helper = new FormatHelper();

    public ItemFormatterImpl() {
        // The locale's decimal separator is loaded before first use.
        helper.loadDecimalSeparator();
    }

    @Override
    public int formatItem(char[] buffer, SubcolumnValue value) {
        return helper.formatWithCustomLabel(buffer, value.getValue(), value.getLabel());
    }
}
