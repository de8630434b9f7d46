/*
 * Uploads recorded audio files, then sends a reply carrying the uploaded file's URL, and closes
 * the recording screen when the reply's message arrives. onFilesLoaded hands the files to the
 * uploader together with a Handler bound to a private HandlerThread. That handler reads the upload
 * result and passes the first URL and the intent's "id" to the reporter. The activity is held only
 * weakly, so UI callbacks first check that it is still reachable. onComplete quits the background
 * thread, and after that the handler no longer processes results.
 */
package app.audioupload;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import app.callback.DistanceCallback;
import app.record.FileListListener;
import view.LoadingView;
import app.presenter5.ImageUploader;
import app.presenter5.UnHealthPresenter;
import app.util.PrefsUtils;
import util.ToastUtils;

import com.dalsatec.android.swipe.nurseing.data.CalculateDistanceRsp;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.UnHealthMsg;
import com.dalsatec.android.swipe.nurseing.ui.manage.unhealth.AudioRecordActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public class AudioUploadPresenter extends FileListListener implements LoadingView, DistanceCallback {
    private final WeakReference activityRef;
    private final ImageUploader uploader;
    private final UnHealthPresenter reporter;
    /**
     * Must be started before getLooper is called in the constructor, because getLooper returns
     * null for a thread that is not alive.
     */
    private final HandlerThread handlerThread = new HandlerThread("MyHandlerThread");
    private Handler handler;
    private final String recordId;

    public AudioUploadPresenter(Intent intent, AudioRecordActivity context) {
        activityRef = new WeakReference<>(context);
        handlerThread.start();
        recordId = intent.getStringExtra("id");
        uploader = new ImageUploader(context.getApplicationContext(), this);
        reporter = new UnHealthPresenter(context.getApplicationContext(), this);

        // handleMessage runs on the background thread, so the toast and hideLoading calls below
        // are made off the main thread.
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only arg2 equal to 200 counts as success. obj is then cast, unchecked, to the
                // list of URLs, and a null or empty list is still handled as a failure.
                if (msg.arg2 == 200) {
                    List<String> urls = (List<String>) msg.obj;
                    if (urls == null || urls.isEmpty()) {
                        ToastUtils.showToast("录音上传失败");
                        hideLoading();
                    } else {
                        // Only the first URL is sent, and loading is not hidden on this path.
                        reporter.sendReply(false, urls.get(0), recordId, UnHealthMsg.getTypeName(3));
                    }
                } else {
                    hideLoading();
                    ToastUtils.showToast("录音上传失败");
                }
            }
        };
    }

    @Override
    public void showLoading() {
        if (activityRef.get() == null) {
            return;
        }
        ((AudioRecordActivity)activityRef.get()).showLoading();
    }

    @Override
    public void hideLoading() {
        if (activityRef.get() == null) {
            return;
        }
        ((AudioRecordActivity)activityRef.get()).hideLoading();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onFilesLoaded(final List<File> mediaList) {
        // The result comes back asynchronously as a Message delivered to handler.
        uploader.uploadImages(mediaList, handler,"abnormal");
    }

    @Override
    public void onUnHealthMsgLoaded(UnHealthMsg msg) {
        if (activityRef.get() == null) {
            return;
        }
        AudioRecordActivity mainActivity = (AudioRecordActivity) activityRef.get();
        // Detaches the controller's listener before releasing it, resets the stored
        // "unhealth_base_time" to 0, and then returns msg to the caller under "data" with
        // RESULT_OK.
        mainActivity.getRecordController().setListener(null);
        mainActivity.getRecordController().release();
        //清空数据
        PrefsUtils.put(mainActivity.getApplicationContext(), "unhealth_base_time", 0);
        mainActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("data", msg));
        mainActivity.finish();


    }

    @Override
    public void onDistanceCalculated(CalculateDistanceRsp.CalculateDistanceData data) {

    }

    @Override
    public void onDistanceUnavailable() {

    }

    @Override
    public void onUnHealthMsgsLoaded(List<UnHealthMsg> msgList) {

    }

    @Override
    public void onRecordStatus(int status) {

    }

    @Override
    public void onRequestDone() {

    }

    @Override
    public void onError() {
        // Only hides loading; unlike the handler's failure path, it shows no toast.
        if (activityRef.get() == null) {
            return;
        }
        ((AudioRecordActivity)activityRef.get()).hideLoading();
    }

    @Override
    public void onComplete() {
        try {
            // Quitting discards any pending messages, so an upload result that arrives later is
            // never handled.
            handlerThread.quit();
        } catch (Exception ignored) {
        }
    }

}
