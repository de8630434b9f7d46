package app.view;

import app.callback.BaseCallback;

/**
 * The reminder form, which hears how its submission went.
 */
public interface FormView extends BaseCallback {
}
