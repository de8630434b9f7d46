package contract;

import android.os.Handler;

/**
 * The smart-pension measuring screen (SmartMeasureFragment): the BLE device controller shows each
 * reading, message and connection state on it, and posts to its message handler.
 */
public interface MeasureView {

    void onError(String tag, String msg);

    void onNetworkError(String msg);

    void onMessage(String msg, String value);

    void onConnectionStateChanged(int state);

    Handler getMessageHandler();

    void onSystolicPressure(String value);

    void onDiastolicPressure(String value);

    void onHeartRate(String value);

    void onBloodGlucose(String value);

    void onUricAcid(String value);

    void onCholesterol(String value);

    void onTemperature(String value);

    void onUnused(String value);
}
