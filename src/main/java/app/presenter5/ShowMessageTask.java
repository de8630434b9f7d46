/*
 * Runs on the UI thread for CheckAndSubmitTask's result 2003 and shows a single-button dialog with
 * the server message. Its button is a RetryClickListener that resubmits the checked list, and the
 * presenter's context must be a BaseActivity.
 */
package app.presenter5;

import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;

class ShowMessageTask implements Runnable {
    final CheckAndSubmitTask checkAndSubmitTask;
    final String message;

    ShowMessageTask(CheckAndSubmitTask checkAndSubmitTask, String message) {
        this.checkAndSubmitTask = checkAndSubmitTask;
        this.message = message;
    }

    @Override
    public void run() {
        ((BaseActivity) checkAndSubmitTask.presenter.context).showSingleButtonDialog(new RetryClickListener(this), message, "", false);
    }
}
