/*
 * Adds one refreshed signal to the shared BaseCallback hooks.
 */
package app.callback;

public interface RefreshCallback extends BaseCallback {
    void onRefreshed() throws Exception;
}
