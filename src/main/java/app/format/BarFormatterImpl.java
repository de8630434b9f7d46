/*
 * Formats a pie slice by its label when present, otherwise by its value with no decimals, using a
 * locale-aware FormatHelper.
 */
package app.format;

import lecho.lib.hellocharts.model.SliceValue;

public class BarFormatterImpl implements BarFormatter {
    private FormatHelper helper = new FormatHelper();

    public BarFormatterImpl() {
        // The locale's decimal separator is read once, before any formatting.
        helper.loadDecimalSeparator();
    }


    @Override
    public int formatBar(char[] buffer, SliceValue pieSliceValue) {
        return helper.formatWithCustomLabel(buffer, pieSliceValue.getValue(), pieSliceValue.getLabel());
    }
}
