package measure;

import android.os.Handler;

/**
 * The measuring screen (MeasureFragment): the BLE device controller shows each reading, tip,
 * warning and connection state on it, and posts to its handler.
 */
public interface MeasureView {

    void showHeartRateValue(String value);

    void showSystolicPressure(String value);

    void showDiastolicPressure(String value);

    void showValueOne(String value);

    void showValueTwo(String value);

    void showValueThree(String value);

    void onTip(String message);

    void onTip2(String message);

    void onWarning(String title, String message);

    void onError(String title, String message);

    void onNetworkError(String message);

    Handler getHandler();

    void setConnectState(int state);
}
