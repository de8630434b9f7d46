/*
 * Text callback that can also show a result with a title and a message.
 */
package app.nursing.view;

import app.callback.TextCallback;

public interface ResultView extends TextCallback {
    void showResult(String title, String message) throws Exception;
}
