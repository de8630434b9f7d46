/*
 * Decides what the recording screen does on back presses, record-button taps and playback
 * requests, using the CRecordManager singleton's recording state and confirm dialogs shown over
 * the activity. The activity is held weakly, while the fragment does the actual start, reset and
 * timer work. recordFile and the recordSaved flag are the controller's own state: setRecordFile
 * clears the flag when the file becomes null, and the re-record dialog in onRecordButtonClicked
 * sets it. In this class, recording is started only via onRecordToggle, which checks the audio
 * permission and asks before overwriting an existing recording.
 */
package app.record;

import android.Manifest;
import android.app.Dialog;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.legacy.v4.R;

import com.belririo.developer.component_audiorecord.manager.CRecordManager;
import com.belririo.developer.component_audiorecord.ui.RecordFragment;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;

import java.io.File;
import java.lang.ref.WeakReference;

import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;
import app.dialog.AnyWhereDialogProxy;
import app.dialog.DialogButtonListener;
import app.permission.PermissionHelper;
import app.util.StringUtils;
import util.ToastUtils;

public class RecordDialogController {

    /**
     * A WeakReference, so the controller does not keep the activity alive; each entry point that
     * needs it calls get() first.
     */
    private WeakReference<BaseActivity> activityRef;
    private RecordFragment fragment;
    /**
     * Set true when the user confirms a re-record in onRecordButtonClicked, and reset to false
     * when that dialog opens or the file is cleared; setRecordFile returns it.
     */
    private boolean recordSaved = false;
    private String notStartedHint = "你还未开始录音";
    private String finishFirstHint = "请先完成录音";
    private File recordFile;
    private String recordPath;

    public RecordDialogController(BaseActivity activity, RecordFragment fragment) {
        activityRef = new WeakReference<>(activity);
        this.fragment = fragment;
    }

    private void startRecording(BaseActivity activity) {
        File file = recordFile;
        // && binds tighter than ||, so the confirm dialog appears when the file exists or when
        // recordPath is non-empty; for example, a null file with an empty path goes straight to
        // fragment.startRecording.
        if (file != null && file.exists() || !StringUtils.isEmpty(recordPath)) {
            //删除选中的已录音频文件，重新录音
            AnyWhereDialogProxy.bind(activity).showDialog(Gravity.CENTER, R.layout.dialog_common_confirm, new DialogButtonListener("重新录音会删除原音频文件，\n是否重新录音？") {
                @Override
                public void onLeftClick() {
                    AnyWhereDialogProxy.bind(activity).closeDialog();
                }

                @Override
                public void onRightClick() {
                    super.onRightClick();
                    //开始录制音频内容
                    fragment.startRecording();
                    AnyWhereDialogProxy.bind(activity).closeDialog();
                }
            });
        } else {//此部分属于初次录音
            //开始录音
            fragment.startRecording();
        }
    }

    public void onBackPressed() {
        BaseActivity activity = activityRef.get();
        if (activity.isFinishing()) return;
        // While recording, back asks for confirmation; otherwise the activity finishes
        // immediately.
        if (CRecordManager.getInstance().isRecording()) {
            showExitDialog(activity);
        } else activity.finish();
    }

    protected void showExitDialog(BaseActivity activity) {
        activity.showAnyWhereDialog(activity, Gravity.CENTER, R.layout.dialog_common_confirm, (view, dialog) -> bindExitDialog(activity, view, dialog));
    }

    private static void bindExitDialog(BaseActivity activity, View view, Dialog dialog) {
        TextView tvTitle = view.findViewById(R.id.base_alert_content);
        TextView tvLeft = view.findViewById(R.id.left);
        TextView tvRight = view.findViewById(R.id.right);
        tvTitle.setText(activity.getString(R.string.audio_record_now_alert_tip));
        tvLeft.setText("确定");
        tvRight.setText("取消");
        // The left button confirms exit, and the right one only closes the dialog, so the
        // recording keeps running.
        tvLeft.setOnClickListener(v -> confirmExit(activity, v));
        tvRight.setOnClickListener(v -> cancelDialog(activity, v));
    }

    private static void confirmExit(BaseActivity activity, View v) {
        // The RecordManager is stopped before the activity finishes.
        RecordManager.getInstance().stop();
        activity.closeAnyWhereDialag();
        activity.finish();
    }

    private static void cancelDialog(BaseActivity activity, View v) {
        activity.closeAnyWhereDialag();
    }


    public boolean onBackKey(int keyCode, KeyEvent event) {
        BaseActivity activity = activityRef.get();
        // Returns false only when the activity is finishing; every other path returns true.
        if (activity.isFinishing()) return false;
        if (CRecordManager.getInstance().isRecording()) {
            // During recording every key is consumed, but only the event's KEYCODE_BACK opens the
            // exit dialog.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) showExitDialog(activity);
            return true;
        } else {
            activity.finish();
            return true;
        }
    }

    public File getRecordFile() {
        return recordFile;
    }

    public boolean setRecordFile(File file) {
        this.recordFile = file;
        // A null file also clears recordSaved; a non-null file leaves the flag as it was, and the
        // flag is returned either way.
        if (recordFile == null) recordSaved = false;
        return recordSaved;
    }

    public void onRecordButtonClicked(CRecordManager.RecordState recordState) {
        BaseActivity activity = activityRef.get();
        if (activity.isFinishing()) return;
        //是否重新录音
        if (recordState.equals(CRecordManager.RecordState.RECORDING)) {
            recordSaved = false;
            AnyWhereDialogProxy.bind(activity).showDialog(Gravity.CENTER, R.layout.dialog_common_confirm, new DialogButtonListener("重新录音会删除原音频文件，\n是否重新录音？") {
                @Override
                public void onLeftClick() {
                    AnyWhereDialogProxy.bind(activity).closeDialog();
                }

                @Override
                public void onRightClick() {
                    super.onRightClick();
                    // Confirming sets recordSaved to true before asking the fragment to reset the
                    // recording.
                    recordSaved = true;
                    fragment.resetRecording();
                    AnyWhereDialogProxy.bind(activity).closeDialog();
                }
            });
        } else ToastUtils.showToast(notStartedHint);
    }

    public void onRecordToggle(CRecordManager.RecordState recordState) {
        BaseActivity activity = activityRef.get();
        if (activity.isFinishing()) return;
        // Pressing while recording stops it through CRecordManager; from any other state the audio
        // permission is checked before startRecording.
        if (recordState.equals(CRecordManager.RecordState.RECORDING)) { //是否停止录音
            CRecordManager.getInstance()
                          .stopRecording();
        } else {
            // Without RECORD_AUDIO the tip dialog is shown, and its right button closes the dialog
            // and then proceeds to startRecording.
            if (!PermissionHelper.isPermissionGranted(Manifest.permission.RECORD_AUDIO, activity))
                AnyWhereDialogProxy.bind(activity)
                                   .showDialog(Gravity.CENTER, R.layout.dialog_common_confirm, new DialogButtonListener(activity.getString(R.string.record_permission_tip)) {
                                       @Override
                                       public void onLeftClick() {
                                           AnyWhereDialogProxy.bind(activity).closeDialog();
                                       }

                                       @Override
                                       public void onRightClick() {
                                           super.onRightClick();
                                           AnyWhereDialogProxy.bind(activity).closeDialog();
                                           startRecording(activity);
                                       }
                                   });
            else startRecording(activity);

        }
    }

    public void onRecordStateChanged(CRecordManager.RecordState recordState) {
        // Only RECORDING and STOP produce a toast; other states are ignored.
        if (recordState.equals(CRecordManager.RecordState.RECORDING)) ToastUtils.showToast("开始录音");
        else if (recordState.equals(CRecordManager.RecordState.STOP)) ToastUtils.showToast("结束录音");
    }

    public boolean canPlayAudio() {
        // Playback is allowed only when CRecordManager reports no recording in progress; otherwise
        // a toast is shown and false returned.
        if (CRecordManager.getInstance()
                          .isRecording()) {
            ToastUtils.showToast("当前正在录音，停止录音后才能播放音频");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns true only when isBack is set and neither recordFile exists nor recordPath is
     * non-empty, after showing finishFirstHint; in every other case it returns false.
     */
    public boolean checkFileReady(boolean isBack) {
        if (!isBack) return false;
        boolean fileExists = (recordFile != null && recordFile.exists()) || !StringUtils.isEmpty(recordPath);
        if (!fileExists) {
            ToastUtils.showToast(finishFirstHint);
            return true;
        } else return false;
    }

    /**
     * Returns true, after showing finishFirstHint, while CRecordManager reports a recording in
     * progress.
     */
    public boolean rejectIfRecording() {
        if (CRecordManager.getInstance()
                          .isRecording()) {
            ToastUtils.showToast(finishFirstHint);
            return true;
        }
        return false;
    }

    public void resetFragment() {
        fragment.resetTimeText();
    }

    /**
     * Sets the recorder's state listener; null clears it, so no recorder callbacks arrive while
     * the screen closes.
     */
    public void setListener(RecordStateListener listener) {
        RecordManager.getInstance().setRecordStateListener(listener);
    }

    /**
     * Stops a recording still in progress, before the screen closes.
     */
    public void release() {
        // The state is read from CRecordManager but the stop is sent to RecordManager, the same
        // pairing confirmExit uses.
        if (CRecordManager.getInstance().isRecording()) {
            RecordManager.getInstance().stop();
        }
    }
}
