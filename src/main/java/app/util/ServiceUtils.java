/*
 * Looks for the service class by its fully qualified name among the running services reported by
 * ActivityManager, and calls startService only when none matches.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

/**
 * Starts a background service unless an instance of it is already running.
 */
public class ServiceUtils {

    public static void startServiceIfNotRunning(Context context, Class<?> serviceClass) {
        if (!isServiceRunning(context, serviceClass)) {
            context.startService(new Intent(context, serviceClass));
        }
    }

    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without an ActivityManager the service counts as not running.
        if (manager == null) {
            return false;
        }
        // From Android 8.0 getRunningServices reports only the caller's own services.
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
