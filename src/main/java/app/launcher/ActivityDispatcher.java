/*
 * Finds the NewBaseActivity behind a context and asks it to show a list of pictures starting at an
 * index. Subclasses override launchForBase to change the list, as PresetListDispatcher does, while
 * openPreview does the lookup and the launch.
 */
package app.launcher;

import android.content.Context;
import android.content.ContextWrapper;

import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;

import java.util.ArrayList;

/**
 * Opens a tapped picture in the full-screen gallery of the screen that shows it (a
 * NewBaseActivity), at the tapped position.
 */
public class ActivityDispatcher {

    public void launchForBase(Context context, ArrayList<String> paths, int index) {
        openPreview(context, paths, index);
    }

    public void openPreview(Context context, ArrayList<String> paths, int index) {
        NewBaseActivity activity = findActivity(context);
        // If no activity is found in the chain or the list is null, the tap does nothing.
        if (activity != null && paths != null) {
            activity.showImageGalleryAt(activity, paths, index);
        }
    }

    private static NewBaseActivity findActivity(Context context) {
        Context c = context;
        // Walks through ContextWrapper base contexts, for example a themed wrapper around the
        // activity, until it reaches the activity; a context that is not a wrapper ends the walk
        // with null.
        while (c != null) {
            if (c instanceof NewBaseActivity) {
                return (NewBaseActivity) c;
            }
            c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null;
        }
        return null;
    }
}
