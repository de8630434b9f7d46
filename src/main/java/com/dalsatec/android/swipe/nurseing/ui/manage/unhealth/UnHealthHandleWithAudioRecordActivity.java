/*
 * Lets a user record or pick one audio file for an abnormal-health record, write a condition note,
 * upload the audio and then submit the handling report with the returned URL. Recording runs
 * through the RecordManager singleton: this screen configures and starts it. Its state and result
 * listeners drive the chronometer, the start/stop button and the file list. recordAdapter's list
 * is the single slot for the audio path; each finished recording or picked file replaces it, and
 * the item's index callback clears it. Submitting goes through uploadRecord, then uploadPresenter
 * posts to uploadHandler, which passes the first remote URL to submitRecord.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.unhealth;

import android.Manifest.permission;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.ConnectionCallback;

import com.dalsatec.android.swipe.nurseing.App;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.unhealth.RecordAdpter;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import view.LoadingView;

import com.zlw.main.recorderlib.RecordManager;

import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import session.UserManager;

import app.util.FileUriResolver;
import app.util.PermitMenuLoader;
import app.util.PrefsUtils;
import app.util.StringUtils;
import util.ToastUtils;

import app.presenter5.ImageUploader;
import app.presenter5.SubmitReportLoader;

@Deprecated
public class UnHealthHandleWithAudioRecordActivity extends Base1Activity implements LoadingView, ConnectionCallback {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.chronometer)
    public Chronometer chronometer;
    @BindView(R.id.startAndStop_img)
    ImageView startAndStopImageView;
    @BindView(R.id.startAndStop_text)
    TextView startAndStopTextView;
    @BindView(R.id.user_condition)
    EditText userCondition;


    //recordUtil
    final RecordManager recorder = RecordManager.getInstance();

    /**
     * Target folder for new recordings, Record/acme/ under the public Downloads directory, applied
     * just before each start.
     */
    String recordDirectory = String.format(Locale.getDefault(), "%s/Record/acme/",
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));

    /**
     * Set only when a restart is confirmed. The next result callback deletes that file instead of
     * listing it, then clears the flag.
     */
    boolean discardNextRecording = false;
    private RecordAdpter recordAdapter;
    /**
     * From the "isMySelfHandled" extra; when true, submit asks for confirmation before uploading.
     */
    private boolean isMySelfHandled;
    private String abnormalId;
    private String notRecordingTip = "你还未开始录音";
    private String notFinishedTip = "请先完成录音";

    private ImageUploader uploadPresenter;
    private SubmitReportLoader submitPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unhealth_handle_audio;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(1, getResources().getString(R.string.unhealth_handle), 0);
        titleRightView.setVisibility(View.GONE);
        this.abnormalId = getIntent().getStringExtra("id");
        this.isMySelfHandled = getIntent().getBooleanExtra("isMySelfHandled", false);
        // The singleton is initialised before initView because initView queries its state.
        RecordManager.getInstance().init((Application) App.getContext(), false);
        initView();//初始化录音功能及视图
        // Listeners are set after initView because the result callback writes into recordAdapter,
        // which initView creates.
        initRecordCallbacks();
        uploadPresenter = new ImageUploader(this, this);
        submitPresenter = new SubmitReportLoader(this, this);
    }

    @Override
    protected void onDestroy() {
        // The recorder singleton outlives this screen, so its callbacks are cleared here.
        RecordManager.getInstance().setRecordStateListener(null);
        RecordManager.getInstance().setRecordResultListener(null);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 comes from onAudioPermissionResult. The picked file replaces the list, so
        // the list holds at most one path.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // The path is resolved once to test for null and again for the stored value.
                    // An exception while building the list shows the move-to-Record-folder toast.
                    String resolvedPath = FileUriResolver.getPath(this, data.getData());
                    if (resolvedPath != null) {
                        try {
                            String path = FileUriResolver.getPath(this, data.getData());
                            List<String> filePaths = new ArrayList<>();
                            filePaths.add(path);
                            recordAdapter.setNewData(filePaths);
                        } catch (Exception e) {
                            ToastUtils.show("文件选择异常，请将文件变更至Record目录后再选择！");
                        }
                    } else {
                        ToastUtils.show("获取文件失败");
                    }
                }
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    protected void onTitleLeftClicked() {
        // Saves the chronometer base so a later visit, while the recorder is still running, can
        // resume the display from the same start time.
        PrefsUtils.put(this, "baseTime", chronometer.getBase());
        super.onTitleLeftClicked();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 点击回退
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // 记录下当前计时器的基准时间
            PrefsUtils.put(this, "baseTime", chronometer.getBase());
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Checks permissions one at a time. Without RECORD_AUDIO it requests that (code 200) and
     * returns. Without WRITE_EXTERNAL_STORAGE it requests that (code 201). Only with both granted
     * does it set MP3, 44100 Hz, 16-bit PCM and recordDirectory and then start. Nothing is started
     * in the request branches.
     */
    private void startRecordWithPermission() {
        if (ContextCompat.checkSelfPermission(this, permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission.RECORD_AUDIO}, 200);
        } else {
            //录音权限通过后，判断储存权限
            if (ContextCompat.checkSelfPermission(this, permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{permission.WRITE_EXTERNAL_STORAGE}, 201);
            } else {
                RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3);
                // Each change reads the current config from the same singleton, alters one setting
                // and writes it back.
                RecordManager.getInstance().changeRecordConfig(recorder.getRecordConfig().setSampleRate(44100));
                RecordManager.getInstance().changeRecordConfig(recorder.getRecordConfig().setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT));
                RecordManager.getInstance().changeRecordDir(recordDirectory);

                RecordManager.getInstance().start();
            }
        }
    }


    /**
     * Checks the condition text first, then that a file is listed; it stops at the first failure
     * with a single toast.
     */
    private boolean validateInput() {
        if (StringUtils.isEmpty(userCondition.getText().toString())) {
            ToastUtils.show("请填写用户情况");
            return false;
        } else if (recordAdapter.getData().isEmpty()) {
            ToastUtils.show("请选择要上传的录音文件");
            return false;
        }
        return true;
    }

    private void initRecordCallbacks() {
        RecordManager.getInstance().setRecordStateListener(new RecordStateListener() {
            @Override
            public void onStateChange(RecordHelper.RecordState recordState) {
                // On RECORDING the base is reset to now, so the elapsed time is about zero and
                // hour is 0. The format becomes "00:%s", and the display reads 00:00:05 after five
                // seconds.
                if (RecordHelper.RecordState.RECORDING.equals(recordState)) {
                    chronometer.setBase(SystemClock.elapsedRealtime());
                    int hour = (int) ((SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000 / 60);
                    chronometer.setFormat("0" + String.valueOf(hour) + ":%s");
                    chronometer.start();
                    ToastUtils.show("开始录音");
                    startAndStopImageView.setImageResource(R.drawable.ic_record_start);
                    startAndStopTextView.setText(getString(R.string.test_stop));
                } else if (RecordHelper.RecordState.STOP.equals(recordState)) {
                    // STOP only halts the ticking; the shown time stays until the next RECORDING
                    // resets the base.
                    chronometer.stop();
                    ToastUtils.show("结束录音");
                    startAndStopImageView.setImageResource(R.drawable.ic_record_stop);
                    startAndStopTextView.setText(getString(R.string.start_test));
                }
            }

            @Override
            public void onError(String s) {
            }
        });

        RecordManager.getInstance().setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File file) {
                // The flag is reset after every result, so one confirmed restart discards exactly
                // one file.
                if (discardNextRecording) {
                    PermitMenuLoader.deleteRecursively(file);
                } else {
                    List<String> filePaths = new ArrayList<>();
                    filePaths.add(file.getPath());
                    recordAdapter.setNewData(filePaths);//用录制成功的录音文件替换列表中的地址path

                }
                discardNextRecording = false;//重置
            }
        });
    }


    private void initView() {
        // Caps the condition note at 200 characters.
        InputFilter[] filters = {new InputFilter.LengthFilter(200)};
        userCondition.setFilters(filters);
        // If the recorder is still running from an earlier visit, the saved base is restored so
        // the display continues from the original start, and the button shows its stop state.
        if (RecordHelper.RecordState.RECORDING.equals(recorder.getState())) {
            // 读出上次存的baseTime，也就是当时计时器跑到的时间
            long baseTime = (long) PrefsUtils.get(this, "baseTime", 0L);
            // 让这个计时器跑在后面
            chronometer.setBase(baseTime);
            // Here hour is whole hours since the base. A base saved 2 hours ago gives 7200000 ms /
            // 1000 / 60 / 60 = 2 and the format "02:%s".
            int hour = (int) ((SystemClock.elapsedRealtime() - baseTime) / 1000 / 60 / 60);
            chronometer.setFormat("0" + String.valueOf(hour) + ":%s");
            chronometer.start();
            startAndStopImageView.setImageResource(R.drawable.ic_record_start);
            startAndStopTextView.setText(getString(R.string.test_stop));
        } else {
            // When not recording, the display is set to zero with the "00:%s" format and is not
            // started.
            chronometer.setBase(SystemClock.elapsedRealtime());
            int hour = (int) ((SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000 / 60);
            chronometer.setFormat("0" + String.valueOf(hour) + ":%s");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        recordAdapter = new RecordAdpter(R.layout.item_create_audio_order, this);
        mRecyclerView.setAdapter(recordAdapter);
        recordAdapter.setListener(new RecordAdpter.RecordActionListener() {
            @Override
            public void onIndexSelected(int index) {
                // Clears the whole list whatever index is given, since it holds at most one path.
                recordAdapter.setNewData(new ArrayList<>());
            }

            @Override
            public void onPathSelected(String path) {
                PictureSelector.create(UnHealthHandleWithAudioRecordActivity.this).externalPictureAudio(path);//外部预览音频
            }
        });
    }


    @OnClick(R.id.add_img)
    public void addRecord() {
        // Asks for READ_EXTERNAL_STORAGE and hands each result to onAudioPermissionResult; a
        // denial does nothing.
        new RxPermissions(this)
                .requestEach(permission.READ_EXTERNAL_STORAGE)
                .subscribe(permission -> onAudioPermissionResult(permission));
    }

    private void onAudioPermissionResult(Permission permissionResult) throws Exception {
        if (permissionResult.granted) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("audio/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, 1);
        }
    }

    @OnClick(R.id.restartRecord)
    public void restartRecord() {
        // Restart is offered only while recording; otherwise notRecordingTip is shown.
        if (RecordHelper.RecordState.RECORDING.equals(RecordManager.getInstance().getState())) {
            showConfirmDialog(this::onRestartConfirmed, this::onRestartCancelled, "重录之前音频不保存，\n是否确定重新录制？", "", false);
        } else {
            ToastUtils.show(notRecordingTip);
        }
    }

    private void onRestartConfirmed(View view) {
        // The flag must be set before stop so that the result callback that follows deletes this
        // recording. The base reset returns the display to zero.
        discardNextRecording = true;
        RecordManager.getInstance().stop();
        chronometer.setBase(SystemClock.elapsedRealtime());
        dismissPopupWindow();
    }

    private void onRestartCancelled(View view) {
        dismissPopupWindow();
    }

    @OnClick(R.id.startAndStopClick)
    public void startAndStopRecord() {
        // While recording, a tap stops, and the state and result listeners then update the button
        // and list the file. If a file is already listed, a popup confirms before a new recording
        // replaces it. Otherwise recording starts at once.
        if (RecordHelper.RecordState.RECORDING.equals(RecordManager.getInstance().getState())) {
            RecordManager.getInstance().stop();
        } else {
            if (recordAdapter.getData().size() > 0) {
                showPopupWindow(R.layout.popwindow_title_content1_2, this::showRestartDialog);
            } else {
                startRecordWithPermission();
            }
        }
    }

    /**
     * Fills the shared two-button popup: the right button starts a new recording whose result will
     * replace the listed path, and the left one only closes it.
     */
    private void showRestartDialog(View popupView, PopupWindow popupWindow) {
        TextView popTitle = popupView.findViewById(R.id.pop_title);
        popTitle.setText("重新录音会删除原音频文件，\n是否重新录音？");
        Button leftButton = popupView.findViewById(R.id.btn_l);
        Button rightButton = popupView.findViewById(R.id.btn_r);
        rightButton.setOnClickListener(this::onSaveConfirmed);
        leftButton.setOnClickListener(this::onSaveCancelled);
    }

    private void onSaveConfirmed(View view) {
        startRecordWithPermission();
        dismissPopupWindow();
    }

    private void onSaveCancelled(View view) {
        dismissPopupWindow();

    }

    @OnClick(R.id.submit)
    public void submit() {
        // A record this user already handled needs a confirmation before the same upload path
        // runs.
        if (isMySelfHandled) {
            showPopupWindow(R.layout.popwindow_title_content1_2, this::showSubmitDialog);
        } else {
            uploadRecord();
        }
    }

    private void showSubmitDialog(View popupView, PopupWindow popupWindow) {
        TextView popTitle = popupView.findViewById(R.id.pop_title);
        popTitle.setText("您已经处理过\n这个工单了，\n是否继续提交？");
        Button leftButton = popupView.findViewById(R.id.btn_l);
        Button rightButton = popupView.findViewById(R.id.btn_r);
        rightButton.setText("提交");
        rightButton.setOnClickListener(this::onSubmitConfirmed);
        leftButton.setOnClickListener(this::onSubmitCancelled);
    }

    private void onSubmitConfirmed(View view) {
        uploadRecord();
        dismissPopupWindow();
    }

    private void onSubmitCancelled(View view) {
        dismissPopupWindow();
    }

    /**
     * Guards run in order: no upload while recording, then the input checks, then the listed file
     * must exist on disk. Only the first path is sent, under the "abnormal" type; the list holds
     * at most one.
     */
    private void uploadRecord() {
        if (RecordHelper.RecordState.RECORDING.equals(RecordManager.getInstance().getState())) {
            ToastUtils.show(notFinishedTip);
            return;
        }
        //若输入验证失败, 返回
        if (!validateInput()) {
            return;
        }
        //获取录音文件
        String audioRecordAbsolutePath = recordAdapter.getData().get(0);
        File recordFile = new File(audioRecordAbsolutePath);
        if (!recordFile.exists()) {
            ToastUtils.show("录音文件不存在");
            return;
        }

        List<File> imgFiles = new ArrayList<>();
        imgFiles.add(recordFile);

        uploadPresenter.uploadImages(imgFiles, uploadHandler, "abnormal");
    }

    /**
     * Built on the activity's thread with the no-argument constructor, so upload results are
     * handled on the main looper.
     */
    private Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // An arg2 of 200 marks a successful upload, and obj carries the remote URLs. An empty
            // list is treated as a failure and hides the loading view.
            if (msg.arg2 == 200) {
                List<String> remoteAudioUrl = (List<String>) msg.obj;
                if (remoteAudioUrl == null || remoteAudioUrl.isEmpty()) {
                    ToastUtils.show("录音上传失败");
                    hideLoading();
                    return;
                }
                // Only the first URL is submitted, matching the single uploaded file.
                submitRecord(remoteAudioUrl.get(0));
            } else {
                ToastUtils.show("录音上传失败");
            }
        }
    };

    private void submitRecord(String remoteAudioUrl) {
        String userRole = UserManager.getInstance().getUserType();
        String handleIdea = userCondition.getText().toString();
        String userId = UserManager.getInstance().getUserId();
        String orgId = UserManager.getInstance().getOrgId();
        // The result argument is an empty string because this screen only collects the condition
        // note; the uploaded audio URL goes in the last argument.
        submitPresenter.submitRecordWithType(abnormalId, userRole, handleIdea, "", userId, orgId, remoteAudioUrl);
    }
}
