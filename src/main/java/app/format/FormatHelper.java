/*
 * Writes a chart value right-aligned into the tail of a char buffer and returns how many chars it
 * used. A non-null label is copied as-is and takes precedence over the number. Otherwise
 * hellocharts' FloatUtils formats the number with the resolved precision and decimal separator,
 * and prefix and suffix chars are placed around it. Callers run loadDecimalSeparator first to pick
 * up the default locale's separator.
 */
package app.format;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import lecho.lib.hellocharts.util.FloatUtils;

public class FormatHelper {

    /**
     * Integer.MIN_VALUE marks the precision as unset, so resolvePrecision falls back to the
     * caller's value.
     */
    private int precision = Integer.MIN_VALUE;

    private char[] prefix = new char[0];
    private char[] suffix = new char[0];
    private char decimalSeparator = '.';

    public char[] getPrefix() {
        return prefix;
    }

    public int resolvePrecision(int defaultPrecision) {
        // With the field unset, a default of 2 returns 2; a field value of 0 or more would win
        // over any default.
        if (precision >= 0) {
            return precision;
        }
        return defaultPrecision;
    }

    public void loadDecimalSeparator() {
        NumberFormat format = NumberFormat.getInstance();
        // If the default NumberFormat is not a DecimalFormat, the separator stays '.'; a locale
        // that uses a comma yields ','.
        if (format instanceof DecimalFormat) {
            DecimalFormat decimalFormat = (DecimalFormat) format;
            this.decimalSeparator = decimalFormat.getDecimalFormatSymbols().getDecimalSeparator();

        }
    }

    public char[] getSuffix() {
        return suffix;
    }


    public int formatNumber(char[] buffer, float value, int precision) {
        // The number's digits end at buffer.length - prefix.length, leaving the buffer's last
        // slots for the prefix.
        return FloatUtils.formatFloat(buffer, value, buffer.length - prefix.length, precision, decimalSeparator);
    }

    public int formatNumberOnly(char[] buffer, float value, int precision) {
        return formatWithLabel(buffer, value, precision, null);
    }

    public int formatWithLabel(char[] buffer, float value, int precision, char[] label) {
        if (label != null) {
            int labelSize = label.length;
            // An oversized label is cut to the buffer length, keeping its first chars: a 70-char
            // label in a 64-char buffer fills all 64 slots and returns 64.
            if (labelSize > buffer.length) {
                Log.w("ValueFormatterHelper", "Label length is larger than buffer size(64chars), some chars will be skipped!");
                labelSize = buffer.length;
            }
            System.arraycopy(label, 0, buffer, buffer.length - labelSize, labelSize);
            return labelSize;
        }
        int numChars = formatNumber(buffer, value, resolvePrecision(precision));

        writePrefix(buffer);
        writeSuffix(buffer, numChars);
        return numChars + getSuffix().length + getPrefix().length;
    }

    public void writePrefix(char[] buffer) {
        if (prefix.length > 0) {
            System.arraycopy(prefix, 0, buffer, buffer.length - prefix.length, prefix.length);
        }
    }

    public void writeSuffix(char[] buffer, int numChars) {
        if (suffix.length > 0) {
            // The suffix sits directly before the number's first char, whose position is derived
            // from numChars and the prefix length.
            System.arraycopy(suffix, 0, buffer, buffer.length - numChars - prefix.length - suffix.length, suffix.length);
        }
    }

    public int formatWithCustomLabel(char[] buffer, float value, char[] rawChars) {
        // Precision 0 means an unlabelled value is shown with no decimal digits while the
        // precision field is unset.
        return formatWithLabel(buffer, value, 0, rawChars);
    }
}
