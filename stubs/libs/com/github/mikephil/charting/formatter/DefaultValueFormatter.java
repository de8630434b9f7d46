/*
 * Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only; not served
 * here). A renderer, so not rebuilt: only the members the app calls, with plain behaviour.
 */
package com.github.mikephil.charting.formatter;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Formats a value with a fixed number of decimal digits, e.g. 5.25f with 1 digit gives "5.3". */
public class DefaultValueFormatter extends ValueFormatter {

    protected int mDecimalDigits;

    public DefaultValueFormatter(int digits) {
        mDecimalDigits = Math.max(0, digits);
    }

    @Override
    public String getFormattedValue(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return new BigDecimal(Float.toString(value)).setScale(mDecimalDigits, RoundingMode.HALF_UP)
            .toPlainString();
    }

    public int getDecimalDigits() {
        return mDecimalDigits;
    }
}
