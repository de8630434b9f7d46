/*
 * Abstract base for text checks: subclasses implement validate from the current text and focus
 * state, and may store a value in text, which getText returns.
 */
package app.widget;

import androidx.annotation.NonNull;

public abstract class TextValidator {
    protected String text;

    public abstract boolean validate(@NonNull CharSequence s, boolean hasFocus);

    @NonNull
    public String getText() {
        return text;
    }
}
