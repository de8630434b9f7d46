package app.checkin;

import callback.ResultView;

/**
 * The activity check-in scan: the outcome of submitting a scanned activity code.
 */
public interface ActivityIdCallback extends ResultView {
    /** True while a dialog of the scan screen is open. */
    boolean isNetworkAvailable();

    void showProgress();

    void dismissProgress();

    void showToast(String name, String msg);

    /** Handles a failure code itself and returns true, or returns false. */
    boolean handleServerError(int code, String msg);

    void showError(String name, String msg);
}
