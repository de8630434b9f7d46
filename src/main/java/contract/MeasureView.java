package contract;

import android.os.Handler;

/**
 * The smart-pension measuring screen (SmartMeasureFragment): the BLE device controller shows each
 * reading, message and connection state on it, and posts to its message handler. HealthIndexPresenter's
 * submission reaches it under the same names: a refusal under onError (its message), success under
 * onMessage (the server's message) and a failed request under onNetworkError.
 */
public interface MeasureView extends app.view.MeasureView {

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

    @Override
    default void onTextPairSaved(String key, String message) {
        onError(key, message);
    }

    @Override
    default void onTextPairLoaded(String key, String message) {
        onMessage(key, message);
    }

    @Override
    default void onTextDeleted(String key) {
        onNetworkError(key);
    }

    @Override
    default void onTextSaved(String key) {
    }
}
