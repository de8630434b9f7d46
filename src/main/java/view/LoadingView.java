package view;

import app.callback.BaseCallback;

/**
 * A form screen that submits a record and hears how it went.
 */
public interface LoadingView extends BaseCallback {
}
