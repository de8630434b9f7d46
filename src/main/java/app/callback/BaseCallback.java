/*
 * Shared hooks that most callbacks here extend: messages and toasts, a show and hide pair for
 * loading, request completion, and error-code, network and session-expiry signals.
 */
package app.callback;

public interface BaseCallback {

    void showMessage(String message) throws Exception;

    void showToast(String message) throws Exception;

    void showLoading() throws Exception;

    void hideLoading() throws Exception;

    void onRequestDone() throws Exception;

    void onErrorCode(int code) throws Exception;

    void onNetworkError() throws Exception;

    void onSessionExpired() throws Exception;
}
