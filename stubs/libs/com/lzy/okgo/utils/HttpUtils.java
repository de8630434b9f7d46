/*
 * Stand-in for OkGo 3.x's com.lzy.okgo.utils.HttpUtils, which is not served here: posts work to
 * the main looper, where OkGo delivers its callbacks.
 */
package com.lzy.okgo.utils;

import android.os.Handler;
import android.os.Looper;

public class HttpUtils {

    private static volatile Handler mainHandler;

    private static Handler mainHandler() {
        if (mainHandler == null) {
            synchronized (HttpUtils.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    public static void runOnUiThread(Runnable runnable) {
        mainHandler().post(runnable);
    }
}
