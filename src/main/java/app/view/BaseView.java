package app.view;

import app.callback.TextCallback;

/**
 * A screen that hears how a plain request went.
 */
public interface BaseView extends TextCallback {
}
