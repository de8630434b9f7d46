/*
 * start claims the file path through DownloadManager and runs the transfer on a new thread. The
 * worker resumes from the length of any file already there, writes the chunks with
 * RandomAccessFile, and checks the paused flag between chunks. The volatile counters and flag are
 * shared with the main thread. Whatever way run ends, its finally block releases the path.
 */
package download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one url to one file on a background thread. Unless forced, a partial file left by an
 * earlier run is resumed with a range request; the listener hears each stage on the main thread.
 */
public class DownloadTask {
    /**
     * One client is shared by every task.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String url;
    private String path;
    private boolean forceDownload;
    private DownloadListener listener;
    /**
     * Written on the main thread by pause and read by the worker between chunks.
     */
    private volatile boolean paused;
    private volatile int currentBytes;
    private volatile int totalBytes;

    public DownloadTask setUrl(String url) {
        this.url = url;
        return this;
    }

    public DownloadTask setPath(String path) {
        this.path = path;
        return this;
    }

    /** True discards any partial file and downloads from the start. */
    public DownloadTask setForceDownload(boolean forceDownload) {
        this.forceDownload = forceDownload;
        return this;
    }

    public DownloadTask setListener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public int getCurrentBytes() {
        return currentBytes;
    }

    public int getTotalBytes() {
        return totalBytes;
    }

    public void pause() {
        paused = true;
    }

    public void start() {
        // Tasks are keyed by path, so a second task for the same file only warns. No thread is
        // started and no end is called for it.
        if (!DownloadManager.begin(path)) {
            post(() -> listener.onWarn(this));
            return;
        }
        // Resetting the flag lets a paused task be started again, resuming from its partial file.
        paused = false;
        post(() -> listener.onPrepare(this));
        new Thread(this::run, "download").start();
    }

    private void run() {
        File file = new File(path);
        try {
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            if (forceDownload && file.exists()) {
                file.delete();
            }
            // The length of the file on disk is where the download resumes.
            long offset = file.exists() ? file.length() : 0;
            Request.Builder request = new Request.Builder().url(url);
            if (offset > 0) {
                request.header("Range", "bytes=" + offset + "-");
            }
            try (Response response = CLIENT.newCall(request.build()).execute()) {
                ResponseBody body = response.body();
                // A 416 on a range request is taken to mean the file already holds everything, so
                // it is reported as complete without writing.
                if (response.code() == 416 && offset > 0) {
                    currentBytes = (int) offset;
                    totalBytes = currentBytes;
                    post(() -> listener.onComplete(this));
                    return;
                }
                if (!response.isSuccessful() || body == null) {
                    throw new IllegalStateException("HTTP " + response.code());
                }
                if (response.code() != 206) {
                    // The server ignored the range and sent the whole file, so writing starts
                    // again from zero.
                    offset = 0;
                }
                currentBytes = (int) offset;
                // Total is offset plus body length: a 206 at offset 1000 with 500 bytes left gives
                // 1500. An unknown length gives -1.
                totalBytes = body.contentLength() < 0 ? -1 : (int) (offset + body.contentLength());
                post(() -> listener.onStart(this, currentBytes, totalBytes));
                try (InputStream in = body.byteStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                    // Truncating to the offset drops any bytes past it, such as the whole old file
                    // when the offset was reset to 0.
                    out.setLength(offset);
                    out.seek(offset);
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (paused) {
                            // The chunk just read is not written, so the file holds exactly
                            // currentBytes and a later start resumes from there.
                            post(() -> listener.onPause(this, currentBytes, totalBytes));
                            return;
                        }
                        out.write(buffer, 0, n);
                        currentBytes += n;
                        // The lambda reads the fields when it runs on the main thread, so a
                        // listener can see a count larger than the one at posting time.
                        post(() -> listener.onProgress(this, currentBytes, totalBytes));
                    }
                }
            }
            if (totalBytes < 0) {
                // An unknown total becomes the number of bytes received.
                totalBytes = currentBytes;
            }
            post(() -> listener.onComplete(this));
        } catch (Exception e) {
            post(() -> listener.onError(this, e));
        } finally {
            // Runs on every exit, including pause and error, so the path can be downloaded again.
            DownloadManager.end(path);
        }
    }

    private void post(Runnable runnable) {
        // Without a listener nothing is posted at all.
        if (listener != null) {
            mainHandler.post(runnable);
        }
    }
}
