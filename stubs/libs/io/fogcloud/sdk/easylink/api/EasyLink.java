/*
 * Stand-in for MXCHIP's EasyLink SDK (io.fogcloud.sdk.easylink, not served here). The SDK sends
 * the Wi-Fi name and password over the air to devices waiting for them; there is no radio here, so
 * a run only records what it was asked to send (see getLastParams) and reports the start and stop.
 * Callbacks come on the main looper.
 */
package io.fogcloud.sdk.easylink.api;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import io.fogcloud.sdk.easylink.helper.EasyLinkCallBack;
import io.fogcloud.sdk.easylink.helper.EasyLinkParams;

/** Broadcast provisioning of devices with the phone's Wi-Fi settings. */
public class EasyLink {

    private static EasyLinkParams lastParams;
    private static boolean sending;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public EasyLink(Context context) {
        this.context = context;
    }

    /** The name of the Wi-Fi network the phone is on, without quotes, or "" when none. */
    public String getSSID() {
        return currentSsid(context);
    }

    static String currentSsid(Context context) {
        WifiManager wifi = context == null ? null
                : (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        if (ssid == null || "<unknown ssid>".equals(ssid)) {
            return "";
        }
        return ssid.replace("\"", "");
    }

    public void startEasyLink(EasyLinkParams params, EasyLinkCallBack callback) {
        start(params, callback, mainHandler);
    }

    public void stopEasyLink(EasyLinkCallBack callback) {
        stop(callback, mainHandler);
    }

    static void start(EasyLinkParams params, EasyLinkCallBack callback, Handler handler) {
        if (params == null || params.ssid == null || params.ssid.isEmpty()) {
            handler.post(() -> callback.onFailure(-1, "ssid is empty"));
            return;
        }
        synchronized (EasyLink.class) {
            lastParams = params;
            sending = true;
        }
        handler.post(() -> callback.onSuccess(0, "start easylink"));
    }

    static void stop(EasyLinkCallBack callback, Handler handler) {
        synchronized (EasyLink.class) {
            sending = false;
        }
        handler.post(() -> callback.onSuccess(0, "stop easylink"));
    }

    /** What the last start was asked to send, or null before any. */
    public static synchronized EasyLinkParams getLastParams() {
        return lastParams;
    }

    /** Whether a start has not been stopped yet. */
    public static synchronized boolean isSending() {
        return sending;
    }
}
