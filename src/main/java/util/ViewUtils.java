package util;

import android.view.View;

/**
 * Turns a data-binding flag into a View visibility.
 */
public class ViewUtils {

    public static int toVisibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }
}
