package callback;

/**
 * The screen a ResponseCallback reports to. A request ends in four events: success and failure
 * (the request's key and the server's message), a network error (the key), and finish (the key,
 * after either). The screens name these events differently, so each event has one no-op method per
 * name in use, and ResponseCallback raises an event through all of its names: a screen overrides
 * the name it uses.
 */
public interface ResultView {

    // Success: the key and the server's message.
    default void onSuccess(String key, String message) {
    }

    default void onDataSaved(String key, String message) {
    }

    default void onRequestSuccess(String key, String message) {
    }

    default void onActionSuccess(String key, String message) {
    }

    default void onStopSuccess(String key, String message) {
    }

    default void onSubmitDone(String key, String message) {
    }

    default void onSubmitSuccess(String key, String message) {
    }

    default void onDeleteSuccess(String key, String message) {
    }

    default void onDeleteResult(String key, String message) {
    }

    default void onAddFinished(String key, String message) {
    }

    // Failure: the key and the server's message (onRequestFailed takes the message first).
    default void onFailure(String key, String message) {
    }

    default void onRequestFail(String key, String message) {
    }

    default void onRequestFailure(String key, String message) {
    }

    default void onRequestFailed(String message, String key) {
    }

    default void onActionError(String key, String message) {
    }

    default void onStopFailed(String key, String message) {
    }

    default void onMessage(String key, String message) {
    }

    default void onError(String key, String message) {
    }

    default void onSubmitError(String key, String message) {
    }

    default void onDeleteError(String key, String message) {
    }

    default void onRequestError(String key, String message) {
    }

    default void showMessage(String key, String message) {
    }

    // Network error: the key.
    default void onNetworkError(String key) {
    }

    default void onRequestFailed(String key) {
    }

    default void onError(String key) {
    }

    default void showNetworkError(String key) {
    }

    // Finish: the key.
    default void onRequestFinished(String key) {
    }

    default void onRequestStart(String key) {
    }

    default void onRequestSuccess(String key) {
    }

    default void onSaveSuccess(String key) {
    }

    default void onFinish(String key) {
    }

    default void onLoadStart(String key) {
    }

    default void onAddDone(String key) {
    }

    default void onSuccess(String key) {
    }

    default void onTipsLoaded(String key) {
    }

    default void onFailure(String key) {
    }

    // Called directly by the presenters that hold a ResultView.
    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showResult(String key, String message) {
        dispatchSuccess(this, key, message);
    }

    static void dispatchSuccess(ResultView view, String key, String message) {
        view.onSuccess(key, message);
        view.onDataSaved(key, message);
        view.onRequestSuccess(key, message);
        view.onActionSuccess(key, message);
        view.onStopSuccess(key, message);
        view.onSubmitDone(key, message);
        view.onSubmitSuccess(key, message);
        view.onDeleteSuccess(key, message);
        view.onDeleteResult(key, message);
        view.onAddFinished(key, message);
    }

    static void dispatchFailure(ResultView view, String key, String message) {
        view.onFailure(key, message);
        view.onRequestFail(key, message);
        view.onRequestFailure(key, message);
        view.onRequestFailed(message, key);
        view.onActionError(key, message);
        view.onStopFailed(key, message);
        view.onMessage(key, message);
        view.onError(key, message);
        view.onSubmitError(key, message);
        view.onDeleteError(key, message);
        view.onRequestError(key, message);
        view.showMessage(key, message);
    }

    static void dispatchNetworkError(ResultView view, String key) {
        view.onNetworkError(key);
        view.onRequestFailed(key);
        view.onError(key);
        view.showNetworkError(key);
    }

    static void dispatchFinish(ResultView view, String key) {
        view.onRequestFinished(key);
        view.onRequestStart(key);
        view.onRequestSuccess(key);
        view.onSaveSuccess(key);
        view.onFinish(key);
        view.onLoadStart(key);
        view.onAddDone(key);
        view.onSuccess(key);
        view.onTipsLoaded(key);
        view.onFailure(key);
    }
}
