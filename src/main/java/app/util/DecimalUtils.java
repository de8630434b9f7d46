package app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Float arithmetic done through BigDecimal on the decimal texts, so 0.29f * 100 gives 29.0
 * rather than 28.999998.
 */
public class DecimalUtils {

    private static BigDecimal of(float value) {
        return new BigDecimal(Float.toString(value));
    }

    public static float multiply(float a, float b) {
        return of(a).multiply(of(b)).floatValue();
    }

    public static float multiplyToOneDecimal(float a, float b) {
        return of(a).multiply(of(b)).setScale(1, RoundingMode.HALF_UP).floatValue();
    }

    public static int multiplyToInt(float a, float b) {
        return of(a).multiply(of(b)).setScale(0, RoundingMode.HALF_UP).intValue();
    }

    /**
     * a / b with two decimals; 0 when b is 0.
     */
    public static float divideToTwoDecimals(float a, float b) {
        if (b == 0) {
            return 0;
        }
        return of(a).divide(of(b), 2, RoundingMode.HALF_UP).floatValue();
    }

    public static float roundToOneDecimal(float value) {
        return of(value).setScale(1, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * Keeps a rounded percentage from hiding a part: a value above 0 shows at least 1, and a value
     * below the total shows at most 99.
     */
    public static int adjustPercent(int percent, float value, float total) {
        if (value > 0 && percent < 1) {
            return 1;
        }
        if (value < total && percent > 99) {
            return 99;
        }
        return percent;
    }
}
