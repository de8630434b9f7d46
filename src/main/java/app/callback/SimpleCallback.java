/*
 * Adds count-update, cancel and reset signals to BaseCallback.
 */
package app.callback;

public interface SimpleCallback extends BaseCallback {
    void onCountUpdated(int count) throws Exception;

    void onCancelled() throws Exception;

    void onReset() throws Exception;
}
