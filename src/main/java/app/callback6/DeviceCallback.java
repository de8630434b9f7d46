/*
 * Callback exposing a timeout event and the device's name.
 */
package app.callback6;

public interface DeviceCallback {
    void onTimeout();
    String getDeviceName();
}
