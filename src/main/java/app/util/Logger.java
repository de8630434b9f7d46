/*
 * Thin static wrappers over android.util.Log that differ only in level and tag: logInfo,
 * logInfoTagged, print and info log at info; logError, logErrorTagged, e and error at error; log,
 * logTagged and debug at debug; warn at warn.
 */
package app.util;

import android.util.Log;

/**
 * Static logging through android.util.Log. The forms without a tag use the tag "nurse".
 */
public class Logger {

    /**
     * Tag of each method that takes no tag argument.
     */
    private static final String TAG = "nurse";

    /**
     * String.valueOf turns a null message into the text "null" before it reaches Log.
     */
    private static String text(Object message) {
        return String.valueOf(message);
    }

    public static void logInfo(String message) {
        Log.i(TAG, text(message));
    }

    public static void logInfoTagged(String tag, String message) {
        Log.i(tag, text(message));
    }

    public static void logError(String message) {
        Log.e(TAG, text(message));
    }

    public static void logErrorTagged(String tag, String message) {
        Log.e(tag, text(message));
    }

    public static void logTagged(String tag, String message) {
        Log.d(tag, text(message));
    }

    public static void print(String tag, String message) {
        Log.i(tag, text(message));
    }

    public static void log(String message) {
        Log.d(TAG, text(message));
    }

    public static void log(String tag, String message) {
        Log.d(tag, text(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, text(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, text(message));
    }

    public static void e(String message) {
        Log.e(TAG, text(message));
    }

    public static void error(String message) {
        Log.e(TAG, text(message));
    }

    public static void warn(String message) {
        Log.w(TAG, text(message));
    }
}
