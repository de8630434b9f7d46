/*
 * Display contract for Bluetooth configuration: shows messages, registers a Wi-Fi receiver, and
 * reads and sets JSON record arrays.
 */
package app.callback6;

import android.content.IntentFilter;

import app.loading.LoadCallback;

import org.json.JSONArray;

public interface BluetoothView extends LoadCallback {
    void showConfigMessage(String message);
    void registerWifiStateReceiver(IntentFilter filter);
    JSONArray getPendingData();
    void setRecords(JSONArray records);
}
