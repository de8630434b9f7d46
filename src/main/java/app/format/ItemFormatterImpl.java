package app.format;

import app.chartmodel.ItemValue;

public class ItemFormatterImpl implements ItemFormatter {
    private FormatHelper helper = new FormatHelper();

    /**
     * Decimal separator is fixed to the default locale at construction.
     */
    public ItemFormatterImpl() {
        helper.loadDecimalSeparator();
    }

    @Override
    public int formatItem(char[] buffer, ItemValue value) {
        return helper.formatWithCustomLabel(buffer, value.getValue(), value.getLabel());
    }
}
