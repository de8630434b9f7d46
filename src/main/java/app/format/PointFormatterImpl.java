/*
 * Formats a point by its label or, without one, by its Y coordinate with zero decimals; the X
 * value is not used.
 */
package app.format;

import lecho.lib.hellocharts.model.PointValue;

public class PointFormatterImpl implements PointFormatter {
    private FormatHelper helper = new FormatHelper();

    public PointFormatterImpl() {
        // The locale's decimal separator is loaded before first use.
        helper.loadDecimalSeparator();
    }

    @Override
    public int formatPoint(char[] buffer, PointValue pointValue) {
        return helper.formatWithCustomLabel(buffer, pointValue.getY(), pointValue.getLabel());
    }
}
