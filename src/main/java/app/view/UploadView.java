package app.view;

/**
 * A screen that uploads media and a record, and hears how it went.
 */
public interface UploadView {
    void showLoading() throws Exception;

    void hideLoading() throws Exception;

    void onRequestDone() throws Exception;

    void showToast(String message) throws Exception;
}
