/*
 * Stand-in for MXCHIP's mDNS SDK (io.fogcloud.sdk.mdns, not served here): hears whether a search
 * started or stopped, and the devices found. Each method does nothing unless overridden.
 */
package io.fogcloud.sdk.mdns.helper;

import org.json.JSONArray;

public class SearchDeviceCallBack {

    public void onSuccess(int code, String message) {
    }

    public void onFailure(int code, String message) {
    }

    public void onDevicesFind(int code, JSONArray deviceStatus) {
    }
}
