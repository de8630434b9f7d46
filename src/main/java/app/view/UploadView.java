package app.view;

import app.callback.BaseCallback;

/**
 * A screen that uploads media and a record, and hears how it went.
 */
public interface UploadView extends BaseCallback {
}
