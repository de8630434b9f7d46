/*
 * Stand-in for the JPush client's cn.jpush.android.api.JPushInterface, which is not served here.
 * There is no push server: init starts the client (only once the user allowed it through
 * JCollectionAuth.setAuth), and the registration id is the one a run or a test gives through
 * JPushMessageReceiver.deliverRegistration ("" until then, as before a real registration).
 */
package cn.jpush.android.api;

import android.content.Context;

import cn.jiguang.api.utils.JCollectionAuth;

public class JPushInterface {

    private static volatile boolean initialized;
    private static volatile String registrationId = "";

    public static void init(Context context) {
        if (JCollectionAuth.getAuth(context)) {
            initialized = true;
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    /** Used by JPushMessageReceiver.deliverRegistration. */
    public static void setRegistrationID(String id) {
        registrationId = id == null ? "" : id;
    }
}
