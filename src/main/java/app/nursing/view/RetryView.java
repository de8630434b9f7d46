/*
 * Base callback with an onRetry hook that may throw.
 */
package app.nursing.view;

import app.callback.BaseCallback;

public interface RetryView extends BaseCallback {
    void onRetry() throws Exception;
}
