/*
 * Builds each PhotoPicker with a fresh default PickerConfig, and each call replaces the static
 * sharedConfig with the newest one.
 */
package app.picker;

import android.content.Context;

public class PickerFactory {

    private static PickerConfig sharedConfig;

    public static PhotoPicker create(Context context) {
        sharedConfig = new PickerConfig();
        return new PhotoPicker(context, sharedConfig);
    }
}
