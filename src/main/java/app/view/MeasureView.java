package app.view;

import app.callback.TextCallback;

/**
 * The measuring screen, which hears how the upload of one measurement went.
 */
public interface MeasureView extends TextCallback {
}
