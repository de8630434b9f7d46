/*
 * Answers connectivity questions from ConnectivityManager's active network: whether one is
 * connected, and whether it is Wi-Fi or mobile data. isConnected and isNetworkConnected return
 * exactly what isNetworkAvailable returns, and every method returns false when the service or an
 * active network is missing.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a usable network connection now.
 */
public class NetworkUtil {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // An active network that is not yet connected counts as unavailable.
        return info != null && info.isConnected();
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /** True when the active connection is Wi-Fi. */
    public static boolean isWifiNetwork(Context context) {
        return isActiveType(context, ConnectivityManager.TYPE_WIFI);
    }

    /** True when the active connection is mobile data. */
    public static boolean isMobileNetwork(Context context) {
        return isActiveType(context, ConnectivityManager.TYPE_MOBILE);
    }

    private static boolean isActiveType(Context context, int type) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Only the active network's type is compared, so with Wi-Fi active a working mobile link
        // still makes isMobileNetwork false.
        return info != null && info.isConnected() && info.getType() == type;
    }
}
