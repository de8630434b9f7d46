package app.view;

import app.callback.BaseCallback;

/**
 * The reminder detail form, which hears how its submission went.
 */
public interface DetailView extends BaseCallback {
}
