/*
 * View hooks for toggling a loading indicator, showing messages and marking a request finished.
 */
package app.loading;

public interface LoadCallback {

    /**
     * 展示loading
     */
    void showLoading();

    /**
     * 隐藏loading
     */
    void hideLoading();

    void showMessage(String message);

    void onRequestDone();
}
