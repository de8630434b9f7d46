/*
 * Uploads recorded audio files and posts the first returned URL as a reply, then closes the
 * recording activity with the created message as its result. onFilesLoaded passes the files to the
 * uploader together with a Handler bound to a dedicated HandlerThread. That handler reads the
 * outcome from each Message and, on success, sends the reply through the UnHealthPresenter.
 * onUnHealthMsgLoaded, the callback for the loaded message, releases the recorder and finishes the
 * activity. The activity is held weakly, so every UI step checks it first, and onComplete ends the
 * worker thread.
 */
package app.audio;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import app.record.FileListListener;

import app.callback.DistanceCallback;

import com.dalsatec.android.swipe.nurseing.data.CalculateDistanceRsp;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.UnHealthMsg;
import com.dalsatec.android.swipe.nurseing.ui.manage.unhealth.AudioRecordActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import view.LoadingView;

import app.presenter5.ImageUploader;
import app.presenter5.UnHealthPresenter;

import app.util.PrefsUtils;
import util.ToastUtils;

public class AudioUploader extends FileListListener implements LoadingView, DistanceCallback {

    /**
     * Weak, so a destroyed activity can be collected while an upload is pending; each use re-reads
     * get() and skips the work when it is null.
     */
    private final WeakReference activityRef;
    private final ImageUploader fileUploader;
    private final UnHealthPresenter recordUploader;

    private final HandlerThread thread;
    private Handler handler;
    private final String recordId;

    public AudioUploader(Intent intent, AudioRecordActivity activity) {
        super();
        this.thread = new HandlerThread("MyHandlerThread");
        this.activityRef = new WeakReference(activity);
        // The thread must be started before getLooper() is called when the handler is built below,
        // or no looper would be available yet.
        thread.start();

        // Read once from the launching intent and used as the target of every reply this instance
        // sends.
        this.recordId = intent.getStringExtra("id");
        this.fileUploader = new ImageUploader(activity.getApplicationContext(), this);
        this.recordUploader = new UnHealthPresenter(activity.getApplicationContext(), this);

        // Bound to the worker thread's looper, so handleMessage runs on that thread rather than on
        // the main thread.
        this.handler = new Handler(thread.getLooper()) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only arg2 == 200 counts as success; for example, 500 goes straight to the
                // failure branch with a toast and hidden loading.
                if (msg.arg2 == 200) {
                    List<String> urls = (List<String>) msg.obj;
                    // A null or empty URL list is treated as a failure even when the status is
                    // 200.
                    if (urls == null || urls.isEmpty()) {
                        ToastUtils.showToast("录音上传失败");
                        hideLoading();
                    } else {
                        // Only the first URL is sent, and any further URLs are ignored; loading
                        // stays visible on this path until the reply result arrives.
                        recordUploader.sendReply(false, urls.get(0), recordId, UnHealthMsg.getTypeName(3));
                    }
                } else {

                    hideLoading();
                    ToastUtils.showToast("录音上传失败");
                }
            }
        };
    }

    @Override
    public void onFilesLoaded(List<File> files) {

        // The handler is passed so the upload result comes back as a Message to handleMessage
        // above.
        fileUploader.uploadImages(files, handler, "abnormal");
    }

    @Override
    public void onFileUploaded(String notUsed) {
        // not used
    }


    @Override
    public void onUnHealthMsgLoaded(UnHealthMsg unhealthMsg) {

        // If the activity is gone, nothing is released, reset or finished.
        if (activityRef.get() != null) {
            AudioRecordActivity activity = (AudioRecordActivity) activityRef.get();
            activity.getRecordController().setListener(null);
            activity.getRecordController().release();

            // The stored base time is reset to 0 once a reply has been created.
            PrefsUtils.put(activity.getApplicationContext(), "unhealth_base_time", 0);

            // The caller receives the new message under the "data" extra with RESULT_OK.
            Intent intent = new Intent();
            intent.putExtra("data", unhealthMsg);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public void onUnHealthMsgsLoaded(List<UnHealthMsg> messages) {
        // not used
    }


    @Override
    public void onDistanceCalculated(CalculateDistanceRsp.CalculateDistanceData data) {
        // not used
    }

    @Override
    public void onDistanceUnavailable() {
        // not used
    }

    @Override
    public void onProgress(int Process) {
        // not used
    }

    @Override
    public void onUploadFailed() {
        // Only hides loading; unlike the handler's failure path, it shows no toast.
        if (activityRef.get() != null) {
            AudioRecordActivity activity = (AudioRecordActivity) activityRef.get();
            activity.hideLoading();
        }
    }

    @Override
    public void onComplete() {
        try {
            // After quit the looper stops, so the handler no longer processes messages; any
            // exception from quitting is ignored.
            thread.quit();
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public void onCancelled() {
        // not used
    }



    @Override
    public void showLoading() {
        if (activityRef.get() != null) {
            AudioRecordActivity activity = (AudioRecordActivity) activityRef.get();
            activity.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (activityRef.get() != null) {
            AudioRecordActivity activity = (AudioRecordActivity) activityRef.get();
            activity.hideLoading();
        }
    }
}
