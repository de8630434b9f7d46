package view;

/**
 * A screen that shows the progress of a submission or an upload. The screens name these events
 * differently, so each name in use has a no-op default: a screen overrides the names it uses.
 */
public interface LoadingView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showMessage(String message) {
    }

    default void onRequestDone() {
    }

    default void onFileUploaded(String url) {
    }

    default void onProgress(int progress) {
    }

    default void onUploadFailed() {
    }

    default void onCancelled() {
    }

    default void onRecordStatus(int status) {
    }

    default void onError() {
    }
}
