/*
 * Handles the button of the dialog shown by ShowMessageTask: a click calls
 * presenter.uploadAndSubmit again on the same inspection list that CheckAndSubmitTask checked,
 * with no new server check.
 */
package app.presenter5;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final ShowMessageTask showMessageTask;

    RetryClickListener(ShowMessageTask showMessageTask) {
        this.showMessageTask = showMessageTask;
    }

    @Override
    public void onClick(View view) {
        InspectionSubmitPresenter presenter = showMessageTask.checkAndSubmitTask.presenter;
        presenter.uploadAndSubmit(showMessageTask.checkAndSubmitTask.inspectionList);
    }
}
