/*
 * Delivers one string result over the shared BaseCallback hooks.
 */
package app.callback;

public interface StringCallback extends BaseCallback {
    void onStringResult(String result) throws Exception;
}
