/*
 * Bridges axis formatting to a FormatHelper. formatItem uses the axis value's label, or its value
 * at zero decimals, while formatValue formats the bare number.
 */
package app.format;

import lecho.lib.hellocharts.model.AxisValue;

public class ValueFormatterImpl implements ValueFormatter {
    private FormatHelper helper = new FormatHelper();

    public ValueFormatterImpl() {
        helper.loadDecimalSeparator();
    }

    @Override
    public int formatItem(char[] buffer, AxisValue value) {
        return helper.formatWithCustomLabel(buffer, value.getValue(), value.getLabel());
    }

    @Override
    public int formatValue(char[] buffer, float value, int precision) {
        // The caller's precision applies here because this class never sets the helper's own
        // precision.
        return helper.formatNumberOnly(buffer, value, precision);
    }
}
