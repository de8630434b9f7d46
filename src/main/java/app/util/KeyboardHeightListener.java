package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells a screen when the soft keyboard opens or closes, from the change of the window's visible
 * height. With a view id the layouts of that view (a message list) are watched, else those of the
 * whole window.
 */
public class KeyboardHeightListener {

    /** A change of the visible height above this many pixels counts as the keyboard. */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private final View decorView;
    private int visibleHeight;
    private KeyboardListener listener;

    public KeyboardHeightListener(Activity activity) {
        this(activity, 0);
    }

    public KeyboardHeightListener(Activity activity, int viewId) {
        decorView = activity.getWindow().getDecorView();
        View watched = viewId == 0 ? null : activity.findViewById(viewId);
        if (watched == null) {
            watched = decorView;
        }
        visibleHeight = currentVisibleHeight();
        watched.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onLayoutChanged();
            }
        });
    }

    private int currentVisibleHeight() {
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        return rect.height();
    }

    private void onLayoutChanged() {
        int currentHeight = currentVisibleHeight();
        if (visibleHeight == 0) {
            visibleHeight = currentHeight;
            return;
        }
        int change = visibleHeight - currentHeight;
        if (Math.abs(change) <= MIN_KEYBOARD_HEIGHT) {
            return;
        }
        // A smaller visible area means the keyboard opened, a larger one that it closed.
        visibleHeight = currentHeight;
        if (listener != null) {
            listener.onKeyboardChanged(change > 0, Math.abs(change));
        }
    }

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public interface KeyboardListener {
        void onKeyboardChanged(boolean isVisible, int keyboardHeight);
    }
}
