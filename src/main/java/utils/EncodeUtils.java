package utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.nio.charset.StandardCharsets;

/**
 * Text helpers for Wi-Fi provisioning: the name of the phone's Wi-Fi network, and text as hex
 * digits for writing to a device.
 */
public class EncodeUtils {

    /**
     * The name of the Wi-Fi network the phone is on, without the quotes Android adds, or "" when
     * it is on none.
     */
    public static String getWifiSsid(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        return unquote(info == null ? null : info.getSSID());
    }

    /**
     * The Wi-Fi name as the active network reports it, the way that also works where WifiInfo
     * hides it; falls back to getWifiSsid.
     */
    public static String getAdaptedMethod(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
            String ssid = unquote(info.getExtraInfo());
            if (!ssid.isEmpty()) {
                return ssid;
            }
        }
        return getWifiSsid(activity);
    }

    /**
     * The UTF-8 bytes of text as two hex digits each, e.g. "ab" gives "6162".
     */
    public static String toHexString(String text) {
        StringBuilder hex = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    private static String unquote(String ssid) {
        if (ssid == null || "<unknown ssid>".equals(ssid)) {
            return "";
        }
        return ssid.replace("\"", "");
    }
}
