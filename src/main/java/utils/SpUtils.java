package utils;

import android.content.Context;

import app.util.PrefsUtils;

/**
 * Typed preference values under the name some screens use; kept in the same file as PrefsUtils.
 */
public class SpUtils {

    public static void put(Context context, String key, Object value) {
        PrefsUtils.put(context, key, value);
    }

    public static Object get(Context context, String key, Object defaultValue) {
        return PrefsUtils.get(context, key, defaultValue);
    }
}
