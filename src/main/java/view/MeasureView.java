package view;

import android.os.Handler;

/**
 * The inspection measuring screen (InspectionMeasureFragment): the BLE device controller shows
 * each reading, error and Bluetooth state on it, and posts to its handler.
 */
public interface MeasureView {

    void onDataReset(String resetCode);

    void onError(String code, String msg);

    void onNetworkError(String error);

    void onFatalError(String code, String msg);

    void setBluetoothState(int code);

    Handler getHandler();

    void onSystolicPressure(String text);

    void onPulse(String text);

    void onHeartRate(String text);

    void onBloodSugar(String text);

    void onCholesterol(String text);

    void onUricAcid(String text);

    void onTemperature(String text);
}
