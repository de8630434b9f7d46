package download;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Creates download tasks and keeps track of the files being downloaded, so one file is never
 * downloaded twice at once.
 */
public class DownloadManager {
    private static Context appContext;
    private static final Set<String> RUNNING = new HashSet<>();

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return appContext;
    }

    /** A new task; set its url and path before starting it. */
    public static DownloadTask builder() {
        return new DownloadTask();
    }

    static synchronized boolean begin(String path) {
        return RUNNING.add(path);
    }

    static synchronized void end(String path) {
        RUNNING.remove(path);
    }
}
