/*
 * Stand-in for MXCHIP's mDNS SDK (io.fogcloud.sdk.mdns, not served here). There is no network
 * service discovery here: a run or a test announces the devices on the network with the static
 * announce (and removes them with withdraw). A search reports its start, then the announced
 * devices of its service type, and again whenever a device is announced while it runs. Callbacks
 * come on the main looper.
 */
package io.fogcloud.sdk.mdns.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.fogcloud.sdk.mdns.helper.SearchDeviceCallBack;

/** Searches the local network for devices that announce a service type. */
public class MDNS {

    /** Announced devices by service type, each a JSON object as the search reports it. */
    private static final Map<String, List<JSONObject>> ANNOUNCED = new LinkedHashMap<>();
    private static final List<MDNS> SEARCHING = new ArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String serviceName;
    private SearchDeviceCallBack callback;

    public MDNS(Context context) {
    }

    public static void announce(String serviceName, JSONObject device) {
        List<MDNS> searches;
        synchronized (MDNS.class) {
            ANNOUNCED.computeIfAbsent(serviceName, k -> new ArrayList<>()).add(device);
            searches = new ArrayList<>(SEARCHING);
        }
        for (MDNS search : searches) {
            if (serviceName.equals(search.serviceName)) {
                search.report();
            }
        }
    }

    public static synchronized void withdraw(String serviceName) {
        ANNOUNCED.remove(serviceName);
    }

    public void startSearchDevices(String serviceName, SearchDeviceCallBack callback) {
        if (serviceName == null || callback == null) {
            if (callback != null) {
                mainHandler.post(() -> callback.onFailure(-1, "serviceName is empty"));
            }
            return;
        }
        synchronized (MDNS.class) {
            this.serviceName = serviceName;
            this.callback = callback;
            SEARCHING.remove(this);
            SEARCHING.add(this);
        }
        mainHandler.post(() -> callback.onSuccess(0, "start search"));
        report();
    }

    public void stopSearchDevices(SearchDeviceCallBack callback) {
        synchronized (MDNS.class) {
            SEARCHING.remove(this);
            this.callback = null;
        }
        if (callback != null) {
            mainHandler.post(() -> callback.onSuccess(0, "stop search"));
        }
    }

    private void report() {
        SearchDeviceCallBack target;
        JSONArray devices = new JSONArray();
        synchronized (MDNS.class) {
            target = callback;
            List<JSONObject> found = ANNOUNCED.get(serviceName);
            if (found != null) {
                for (JSONObject device : found) {
                    devices.put(device);
                }
            }
        }
        if (target != null) {
            mainHandler.post(() -> target.onDevicesFind(0, devices));
        }
    }
}
