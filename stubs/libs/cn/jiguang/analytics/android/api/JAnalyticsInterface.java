/*
 * Stand-in for the JAnalytics client's cn.jiguang.analytics.android.api.JAnalyticsInterface,
 * which is not served here. The analytics service is not rebuilt: the calls only record their
 * settings.
 */
package cn.jiguang.analytics.android.api;

import android.content.Context;

public class JAnalyticsInterface {

    private static volatile boolean initialized;
    private static volatile boolean debugMode;
    private static volatile boolean crashHandlerEnabled;

    public static void init(Context context) {
        initialized = true;
    }

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void initCrashHandler(Context context) {
        crashHandlerEnabled = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static boolean isCrashHandlerEnabled() {
        return crashHandlerEnabled;
    }
}
