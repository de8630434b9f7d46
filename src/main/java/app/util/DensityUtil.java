/*
 * Converts dp and sp to pixels with TypedValue.applyDimension, using either a given context's
 * display metrics or those from Resources.getSystem().
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * dp and sp to pixels. The forms without a context use the system display metrics.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        // The result is rounded to the nearest pixel, so 10dp at density 2.625 gives 26.25, which
        // becomes 26.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int dp2px(float dp) {
        return Math.round(dpToPx(dp));
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float spToPx(float sp) {
        // The SP unit uses the scaled density, so the user's font size setting changes the result.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }
}
