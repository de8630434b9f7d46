package download;

/**
 * Hears the stages of a DownloadTask, on the main thread. Each stage does nothing unless
 * overridden.
 */
public abstract class DownloadListener {

    /** The task is about to connect. */
    protected void onPrepare(DownloadTask downloadTask) {
    }

    /** The transfer began, resuming at completedSize when a partial file was kept. */
    protected void onStart(DownloadTask downloadTask, int completedSize, int totalSize) {
    }

    protected void onProgress(DownloadTask downloadTask, int completedSize, int totalSize) {
    }

    /** The task was paused; its partial file stays. */
    protected void onPause(DownloadTask downloadTask, int completedSize, int totalSize) {
    }

    protected void onComplete(DownloadTask downloadTask) {
    }

    protected void onError(DownloadTask downloadTask, Throwable e) {
    }

    /** A task for the same file is already running, so this one was not started. */
    protected void onWarn(DownloadTask downloadTask) {
    }
}
