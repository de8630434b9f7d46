/*
 * Redeclares three BaseCallback methods with identical signatures, so it adds no new contract.
 */
package app.callback;

public interface SessionCallback extends BaseCallback {
    @Override
    void onNetworkError() throws Exception;

    @Override
    void showToast(String message) throws Exception;

    @Override
    void onSessionExpired() throws Exception;
}
