/*
 * Stand-in for the JCore client's cn.jiguang.api.utils.JCollectionAuth, which is not served here:
 * whether the user allowed the push SDK to work. JPushInterface.init does nothing without it.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    private static volatile boolean auth;

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }

    public static boolean getAuth(Context context) {
        return auth;
    }
}
