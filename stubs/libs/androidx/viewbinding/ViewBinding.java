/*
 * Stand-in for androidx.viewbinding:viewbinding (not served here): the one interface that the
 * app's binding classes implement. Written from its callers.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding object that holds the views of one layout, reachable from its root view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
