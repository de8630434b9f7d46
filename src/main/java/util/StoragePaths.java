package util;

import android.os.Environment;

import java.io.File;

/**
 * The app's folders on external storage: its own folder and the log folder inside it.
 */
public class StoragePaths {
    public static final String appDir = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "nurseing";
    public static final String logDir = appDir + File.separator + "log";
}
