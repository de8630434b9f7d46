/*
 * Lets a worker report how an equipment fault was handled by recording or picking one audio file,
 * adding up to three images, and entering a result and optional feedback. Recording runs through
 * the RecordManager singleton, whose state and result listeners are set in onCreate and removed in
 * onDestroy. The chronometer mirrors that state, and the start time is kept in preferences so that
 * a recording still running when the screen is recreated keeps its timer. Submitting checks the
 * inputs and uploads the audio with ImageUploader. uploadHandler then passes the returned path,
 * the texts, the images and the device id to MediaSubmitPresenter. The isReplacingAudio flag links
 * a discarded take to the start of the next one.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.equipment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.swipe.nurseing.App;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.GridImageAdapter;
import com.dalsatec.android.swipe.nurseing.adapter.unhealth.RecordAdpter;
import com.dalsatec.android.swipe.nurseing.entity.equipment.EquipDetailData;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.utils.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;

import io.reactivex.functions.Consumer;

import engine.ImageEngineProvider;

import app.presenter5.ImageUploader;
import app.util.FileUriResolver;
import app.util.PermitMenuLoader;
import app.util.PrefsUtils;
import app.util.StringUtils;
import util.ToastUtils;
import app.view.EquipView;

import equipment.presenter.MediaSubmitPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import view.LoadingView;

import com.zlw.main.recorderlib.RecordManager;

import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

/**
 * 设备故障处理 音频提交页面
 */
public class EquipHandleWithAudioRecordActivity extends Base1Activity implements LoadingView, EquipView {

    /**
     * Shows the length of the current take; its base and format are set in initRecordList and in
     * the state listener.
     */
    @BindView(R.id.chronometer)
    public Chronometer chronometer;

    /**
     * Holds the instance returned by RecordManager.getInstance(), the same call the other methods
     * use directly.
     */
    final RecordManager recorder = RecordManager.getInstance();

    @BindView(R.id.user_feedback)
    EditText userFeedBack;
    @BindView(R.id.user_result)
    EditText userResult;
    @BindView(R.id.start_and_stop_record_iv)
    ImageView startAndStopImageView;
    @BindView(R.id.start_and_stop_record_tv)
    TextView startAndStopTextView;
    @BindView(R.id.recycler_handle)
    RecyclerView mRecyclerView;
    @BindView(R.id.recycler_record)
    RecyclerView mRecyclerViewRecord;

    /**
     * Recordings are written under Download/Record/examplecorp/ on public external storage;
     * startRecord hands this path to the recorder before each take.
     */
    String recordDir = String.format(Locale.getDefault(), "%s/Record/examplecorp/", Environment
            .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));

    /**
     * Read from the "isMySelfHandled" extra; when true, submit asks for confirmation before
     * sending.
     */
    private boolean mySelfHandled;

    private EquipDetailData detailData;

    private RecordAdpter recordAdapter;
    private ImageUploader uploadPresenter;
    private MediaSubmitPresenter submitPresenter;

    private FullyGridLayoutManager gridLayoutManager;
    private GridImageAdapter imageAdapter;

    /**
     * Set only by restartAndDiscard and reset after every recording result, so it tells the result
     * listener whether the file just produced should be thrown away.
     */
    boolean isReplacingAudio = false;

    private String notRecordedTip = "你还未开始录音";
    private String recordFirstTip = "请先完成录音";

    /**
     * Caps the images in the grid and is the base for the remaining count in openImageGallery.
     */
    private int maxSelectNum = 3;

    /**
     * Gallery results are appended here, and the whole list goes to MediaSubmitPresenter with the
     * submission.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViewStubs(1, getResources().getString(R.string.unhealth_record_title1), 0);

        baseStub.setVisibility(View.GONE);

        this.detailData = (EquipDetailData) getIntent().getSerializableExtra("data");
        if (detailData != null) {
            this.pageName = detailData.getUserId();
        }
        this.mySelfHandled = getIntent().getBooleanExtra("isMySelfHandled", false);

        // 初始化
        RecordManager.getInstance().init((Application) App.getContext(), false);

        // Must run before the recorder callbacks are set, since the result listener writes into
        // the recordAdapter created here.
        initRecordList();
        initImageGrid();
        initRecorderCallbacks();
        this.uploadPresenter = new ImageUploader(this, this);
        this.submitPresenter = new MediaSubmitPresenter(this, this);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_unhealth_record;
    }

    private void initImageGrid() {
        gridLayoutManager = new FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // gridListener is a field initializer, so it is already set when onCreate reaches this
        // line.
        imageAdapter = new GridImageAdapter(this, gridListener);
        imageAdapter.setLocalMedias(selectedMedia);

        imageAdapter.setMaxSelectNum(maxSelectNum);
        mRecyclerView.setAdapter(imageAdapter);
        imageAdapter.setItemClickListener(new GridImageAdapter.ItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // Guards the lookup below; with an empty list no preview opens.
                if (selectedMedia.size() > 0) {
                    LocalMedia media = selectedMedia.get(position);
                    int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                    switch (mimeType) {
                        case 2:
                            // 预览视频
                            PictureSelector.create(EquipHandleWithAudioRecordActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 音频
                            PictureSelector.create(EquipHandleWithAudioRecordActivity.this).externalPictureAudio(media.getPath());
                            break;
                        case 1:
                            // 预览图片
                            PictureSelector.create(EquipHandleWithAudioRecordActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .imageEngine(ImageEngineProvider.getEngine())
                                    .openExternalPreview(position, selectedMedia);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    private void initRecorderCallbacks() {
        RecordManager.getInstance().setRecordStateListener(new RecordStateListener() {
            @Override
            public void onStateChange(RecordHelper.RecordState state) {
                if (RecordHelper.RecordState.RECORDING.equals(state)) {
                    // A new take restarts the timer at zero and saves the base under "baseTime" so
                    // initRecordList can resume it later.
                    chronometer.setBase(SystemClock.elapsedRealtime());
                    PrefsUtils.put(EquipHandleWithAudioRecordActivity.this, "baseTime", chronometer.getBase());
                    // The base was just set to now, so the difference is about 0 and the format
                    // becomes "00:%s".
                    int hour = (int) ((SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000 / 60);
                    chronometer.setFormat("0" + String.valueOf(hour) + ":%s");
                    chronometer.start();
                    ToastUtils.showToast("开始录音");
                    startAndStopImageView.setImageResource(R.mipmap.record_record);
                    startAndStopTextView.setText(getString(R.string.unhealth_start_recording));
                } else if (RecordHelper.RecordState.STOP.equals(state)) {
                    // STOP only halts the timer and resets the button; the file itself arrives
                    // through the result listener.
                    chronometer.stop();
                    ToastUtils.showToast("结束录音");
                    startAndStopImageView.setImageResource(R.mipmap.record_start);
                    startAndStopTextView.setText(getString(R.string.unhealth_start_record));
                }
            }

            @Override
            public void onError(String error) {
            }
        });

        RecordManager.getInstance().setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File file) {
                // A file from a discarded take is removed from disk and never shown, and a new
                // take starts.
                if (isReplacingAudio) {
                    PermitMenuLoader.deleteRecursively(file);
                    // Posted, so the new take starts once the recorder has finished the old one.
                    chronometer.post(EquipHandleWithAudioRecordActivity.this::startRecord);
                } else {
                    List<String> audios = new ArrayList<>();
                    audios.add(file.getPath());
                    // setNewData replaces the list, so at most one audio path is held at a time.
                    recordAdapter.setNewData(audios);
                }
                // Reset in both branches, so only the take that followed restartAndDiscard is
                // discarded.
                isReplacingAudio = false;
            }
        });
    }

    private void initRecordList() {
        // RecordManager is not stopped in onDestroy, so a take started by an earlier instance of
        // this screen may still be running.
        boolean recording = (RecordHelper.RecordState.RECORDING.equals(recorder.getState()));
        if (recording) {
            // baseTime is the elapsedRealtime base saved when the recording started.
            long curTime = ((long) PrefsUtils.get(this, "baseTime", 0L));
            chronometer.setBase(curTime);
            // Whole hours since the base: a base 90 000 ms ago gives 0 and the format "00:%s".
            // The prefix is not updated while the timer runs.
            int hour = (int) ((SystemClock.elapsedRealtime() - curTime) / 1000 / 3600);
            chronometer.setFormat("0" + String.valueOf(hour) + ":%s");
            chronometer.start();
            startAndStopImageView.setImageResource(R.mipmap.record_record);
            startAndStopTextView.setText(getString(R.string.unhealth_start_recording));
        } else {
            // Idle state: the timer shows zero with the prefix "00:" and is not started.
            chronometer.setBase(SystemClock.elapsedRealtime());
            int hour = (int) ((SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000 / 60);
            chronometer.setFormat("0" + String.valueOf(hour) + ":%s");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerViewRecord.setLayoutManager(layoutManager);

        recordAdapter = new RecordAdpter(R.layout.item_unhealth_record, this);
        mRecyclerViewRecord.setAdapter(recordAdapter);
        recordAdapter.setListener(new RecordAdpter.RecordActionListener() {
            @Override
            public void onIndexSelected(int position) {
                // Clears the whole list whatever the position, which is enough because it never
                // holds more than one path.
                recordAdapter.setNewData(new ArrayList<>());
            }

            @Override
            public void onPathSelected(String path) {
                PictureSelector.create(EquipHandleWithAudioRecordActivity.this).externalPictureAudio(path);
            }
        });
    }

    @OnClick(R.id.filter_search)
    public void addRecord() {
        // Each permission result, granted or not, reaches openAudioPicker; a denial does nothing.
        new RxPermissions(this).requestEach(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(permission -> {
            openAudioPicker(permission);
        });
    }

    private void openAudioPicker(Permission permission) throws Exception {
        if (permission.granted) {
            // 用户已经同意该权限
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("audio/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // Request code 1 is matched in onActivityResult, where the chosen file becomes the
            // only audio entry.
            startActivityForResult(intent, 1);
        }
    }

    @OnClick(R.id.restart_recorder)
    public void restartRecord() {
        // Restarting is offered only during a take; otherwise the user is told that no recording
        // has begun.
        if (RecordHelper.RecordState.RECORDING.equals(RecordManager.getInstance().getState())) {
            showDialogWithListeners(this::restartAndDiscard, this::cancelRestart, "重录之前音频不保存，\n是否确定重新录制？", "", false);
        } else {
            ToastUtils.showToast(notRecordedTip);
        }
    }

    private void restartAndDiscard(View view) {
        // Must be set before stop(), because stopping produces the result that the listener checks
        // against this flag; the listener then deletes that file and posts startRecord.
        isReplacingAudio = true;
        RecordManager.getInstance().stop();
        // Zeroes the display at once; the next RECORDING state sets the base again.
        chronometer.setBase(SystemClock.elapsedRealtime());
        dismissPopup();
    }

    private void cancelRestart(View view) {
        dismissPopup();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // 如果当前在录音，先询问
            if (confirmExitIfRecording()) return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onTitleLeftClicked() {
        if (confirmExitIfRecording()) return;
        super.onTitleLeftClicked();
    }

    /**
     * 如果当前在录音，弹出对话框，确认是否停止录音并退出
     *
     * @return true: 在录音，弹出对话框；false: 不在录音，直接退出
     */
    private boolean confirmExitIfRecording() {
        // When not recording, this returns false and the caller performs the exit.
        if (RecordHelper.RecordState.RECORDING.equals(RecordManager.getInstance().getState())) {
            showDialogWithListeners(this::stopAndExit, this::cancelExit, getString(R.string.unhealth_record_exit), "", false);
            return true;
        }
        return false;
    }

    private void stopAndExit(View view) {
        RecordManager.getInstance().stop();
        dismissPopup();
        // Calls the superclass directly, skipping this class's override and its recording check.
        super.onTitleLeftClicked();
    }

    private void cancelExit(View view) {
        dismissPopup();
    }

    @OnClick(R.id.start_and_stop_record)
    public void startAndStopRecord() {
        boolean recording = RecordHelper.RecordState.RECORDING.equals(RecordManager.getInstance().getState());
        if (recording) {
            RecordManager.getInstance().stop();
        } else {
            // An existing audio, recorded or picked, is about to be replaced, so the user confirms
            // first.
            if (recordAdapter.getData().size() > 0) {
                showPopupLayout(R.layout.dialog_basic_2_buttons, this::showReRecordDialog);
            } else {
                startRecord();
            }
        }
    }

    private void showReRecordDialog(View view, PopupWindow popWindow) {
        final TextView messageView = view.findViewById(R.id.message);
        messageView.setText("重新录音会删除原音频文件，\n是否重新录音？");
        Button cancelButton = view.findViewById(R.id.cancel);
        Button confirmButton = view.findViewById(R.id.confirm);
        confirmButton.setOnClickListener(this::confirmReRecord);
        cancelButton.setOnClickListener(this::cancelReRecord);
    }

    private void confirmReRecord(View view) {
        // The new take's result later replaces the list entry through the result listener.
        startRecord();
        dismissPopup();
    }

    private void cancelReRecord(View view) {
        dismissPopup();
    }

    private void startRecord() {
        // Checks one permission at a time: when either is missing it only requests it (codes 200
        // and 201) and returns without recording, so the user must tap again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 200);
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 201);
        } else {
            // Each take is configured as MP3 at 44100 Hz with 16-bit PCM samples and is written to
            // recordDir.
            RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3);
            RecordManager.getInstance().changeRecordConfig(recorder.getRecordConfig().setSampleRate(44100));
            RecordManager.getInstance().changeRecordConfig(recorder.getRecordConfig().setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT));
            RecordManager.getInstance().changeRecordDir(recordDir);
            RecordManager.getInstance().start();
        }
    }

    @OnClick(R.id.submit)
    public void submit() {
        if (mySelfHandled) {
            showPopupLayout(R.layout.dialog_basic_2_buttons, this::showResubmitDialog);
        } else {
            submitRecord();
        }
    }

    private void showResubmitDialog(View view, PopupWindow popWindow) {
        final TextView messageView = view.findViewById(R.id.message);
        messageView.setText("您已经处理过\n这个工单了，\n是否继续提交？");
        // The variables are crossed with the ids: the view with id cancel becomes the confirm
        // action labelled 确定, and the one with id confirm becomes the grey 取消 action.
        Button confirmButton = view.findViewById(R.id.cancel);
        Button cancelButton = view.findViewById(R.id.confirm);
        cancelButton.setText("提交");
        // Overrides the text set on the previous line, so this button reads 取消.
        cancelButton.setText("取消");
        confirmButton.setText("确定");
        cancelButton.setTextColor(Color.parseColor("#7B8187"));
        confirmButton.setTextColor(Color.parseColor("#3B87F6"));
        confirmButton.setOnClickListener(this::confirmResubmit);
        cancelButton.setOnClickListener(this::cancelResubmit);
    }

    /**
     * Submits first and then closes the dialog; submitRecord's own checks may still stop the
     * submission.
     */
    private void confirmResubmit(View view) {
        submitRecord();
        dismissPopup();
    }

    private void cancelResubmit(View view) {
        dismissPopup();
    }

    private void submitRecord() {
        // Checks run in order: no take in progress, a result entered and an audio listed, then the
        // file still present on disk.
        if (RecordHelper.RecordState.RECORDING.equals(RecordManager.getInstance().getState())) {
            ToastUtils.showToast(recordFirstTip);
            return;
        }
        // 校验数据
        boolean isValid = checkRecordValid();
        if (!isValid) {
            return;
        }
        // Only the first entry is sent; the list holds a single path anyway.
        String audioPath = recordAdapter.getData().get(0);
        File audio = new File(audioPath);
        if (!audio.exists()) {
            ToastUtils.showToast("录音文件不存在");
            return;
        }

        List<File> audios = new ArrayList<>();
        audios.add(audio);
        // The audio is uploaded first with the tag "maintain"; the form is sent only after
        // uploadHandler receives the uploaded path.
        this.uploadPresenter.uploadImages(audios, uploadHandler, "maintain");
    }

    @Override
    public void onTextSaved(String resultMessage) {
        showLoading();
    }

    @Override
    public void onTextDeleted(String errorMessage) {
        ToastUtils.showToast("网络异常");
    }

    @Override
    public void onTextPairLoaded(String resultCode, String resultMessage) {
        ToastUtils.showToast(resultMessage);
        // The only direct finish() call in this class.
        finish();
    }

    @Override
    public void onTextPairSaved(String resultCode, String resultMessage) {
        ToastUtils.showToast(resultMessage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (1 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                // A null path is reported as a failed pick; an exception from the second resolver
                // call below shows the hint to move the file into the Record folder.
                String path = FileUriResolver.getPathFromUri(EquipHandleWithAudioRecordActivity.this, uri);
                if (path != null) {
                    try {
                        String targetPath = FileUriResolver.getPathFromUri(EquipHandleWithAudioRecordActivity.this, uri);
                        List<String> audios = new ArrayList<>();
                        audios.add(targetPath);
                        // A picked file replaces any recorded one, just as a new take does.
                        recordAdapter.setNewData(audios);
                    } catch (Exception e) {
                        ToastUtils.showToast("文件选择异常，请将文件变更至Record目录后再选择！");
                    }
                } else {
                    ToastUtils.showToast("获取文件失败");
                }
            }
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // 图片选择结果回调
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                // Appends, so repeated gallery visits add to earlier picks; openImageGallery
                // limits each visit to the remaining slots.
                selectedMedia.addAll(images);
                imageAdapter.setLocalMedias(selectedMedia);
                imageAdapter.notifyDataSetChanged();
            }
        }
        // super is called for every request code, after this class's own handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Feedback is optional; only the result text and an audio entry are required.
     */
    private boolean checkRecordValid() {
        if (StringUtils.isEmpty(userResult.getText().toString())) {
            // The result field's hint text is shown as the error message.
            ToastUtils.showToast(userResult.getHint().toString());
            return false;
        }
        if (recordAdapter.getData().isEmpty()) {
            ToastUtils.showToast("请上传录音！");
            return false;
        }
        return true;
    }

    /**
     * Created on the main thread during construction, so messages are handled there. arg2 == 200
     * marks a finished upload, and obj carries the list of uploaded paths.
     */
    private Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.arg2 == 200) {
                List<String> result = (List<String>) msg.obj;
                if (result != null && !result.isEmpty()) {
                    // Only the first returned path is used, matching the single file uploaded.
                    String path = result.get(0);
                    saveAudioRecord(path);
                } else {
                    ToastUtils.showToast("录音上传失败");
                    showLoading();
                }
            } else {
                ToastUtils.showToast("录音上传失败");
            }
        }
    };

    private void saveAudioRecord(String audioPath) {
        String feedback = userFeedBack.getText().toString();
        String result = userResult.getText().toString();
        // Sends the uploaded audio path, not the local one, together with the device id from
        // detailData and the selected images.
        this.submitPresenter.uploadMediaAndSubmit(detailData.getId(), feedback, result, audioPath, selectedMedia);
    }

    private void openImageGallery() {
        PictureSelector.create(EquipHandleWithAudioRecordActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineProvider.getEngine())
                .maxSelectNum(maxSelectNum - (gridLayoutManager.getItemCount() - 1))
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private GridImageAdapter.SelectListener gridListener = new GridImageAdapter.SelectListener() {
        @Override
        @SuppressLint("CheckResult")
        public void onRequestAlbum() {
            new RxPermissions(EquipHandleWithAudioRecordActivity.this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) {
                    if (permission.granted) {
                        openImageGallery();
                    } else {
                        // A denied permission only shows a toast, and the gallery stays closed.
                        Toast.makeText(EquipHandleWithAudioRecordActivity.this, getResources().getString(R.string.unhealth_record_permission), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        @Override
        public void onPositionChanged(int position) {
        }
    };

    @Override
    public String getPageName() {
        return "maintainHandle";
    }

    /**
     * Detaches both listeners from the singleton, which would otherwise keep calling into this
     * destroyed screen; a take in progress is not stopped.
     */
    @Override
    protected void onDestroy() {
        RecordManager.getInstance().setRecordStateListener(null);
        RecordManager.getInstance().setRecordResultListener(null);
        super.onDestroy();
    }
}
