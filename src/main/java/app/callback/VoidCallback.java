/*
 * Adds two argument-free signals, data cleared and data refreshed, to BaseCallback.
 */
package app.callback;

public interface VoidCallback extends BaseCallback{
    void onDataCleared() throws Exception;
    void onDataRefreshed() throws Exception;
}
