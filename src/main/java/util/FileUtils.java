package util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Facts about files on the device.
 */
public class FileUtils {

    private FileUtils() {
    }

    /** When the file was last changed, as "yyyy-MM-dd HH:mm:ss"; "" for a file that is not there. */
    public static String getFileTime(String path) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.exists()) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(file.lastModified()));
    }
}
