package app.util;

import android.content.Context;

/**
 * Hands out the PreferenceHelper bound to the app's settings file.
 */
public class ProgressDialogs {

    private static final String PREFER_NAME = "nurse_settings";

    public static PreferenceHelper getPreferenceHelper(Context context) {
        return PreferenceHelper.getInstance(context, PREFER_NAME);
    }

    public static PreferenceHelper getInstance(Context context) {
        return getPreferenceHelper(context);
    }
}
