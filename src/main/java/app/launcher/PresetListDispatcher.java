package app.launcher;

import android.content.Context;

import java.util.ArrayList;

/**
 * Opens the gallery on a list given up front (for example all of an activity's photos while the
 * row shows only the first few); without one, on the tapped list.
 */
public class PresetListDispatcher extends ActivityDispatcher {

    private final ArrayList<String> preset;

    public PresetListDispatcher(ArrayList<String> preset) {
        this.preset = preset;
    }

    @Override
    public void launchForBase(Context context, ArrayList<String> paths, int index) {
        openPreview(context, preset != null ? preset : paths, index);
    }
}
