/*
 * Runs a customer-service chat screen for the conversation whose id comes in the launching intent.
 * It loads the conversation into a list and sends replies of four kinds: typed text, a camera
 * capture, gallery picks and recorded audio. Camera and gallery files are picked through
 * PictureSelector after a runtime permission grant and uploaded by ImageUploader. Each upload
 * result comes back through one of two message handlers, which turn every returned URL into a
 * reply. Loaded and sent messages reach the list through presenter callbacks, and
 * onUnHealthMsgsLoaded creates the adapter that the other list methods assume exists. A
 * download-complete receiver, registered from onCreate to onDestroy, reports download status as
 * toasts.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.customservice;

import engine.ImageEngineProvider;
import filepath.PathResolver;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.DistanceCallback;
import app.loading.LoadCallback;
import app.presenter5.ImageUploader;
import app.presenter5.UnHealthPresenter;
import app.util.KeyboardHeightListener;
import app.util.Logger;
import app.util.PrefsUtils;
import app.util.StringUtils;
import util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.swipe.nurseing.App;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.unhealth.UnHealthMsgAdapter;
import com.dalsatec.android.swipe.nurseing.data.CalculateDistanceRsp;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.UnHealthMsg;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.unhealth.AudioRecordActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import view.LoadingView;

public class CustomServiceActivity extends NewBaseActivity implements DistanceCallback, LoadingView, LoadCallback {
    @BindView(R.id.unhealth_answer_message)
    EditText unhealth_answer_message;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.cl_send)
    ConstraintLayout clSend;
    @BindView(R.id.cl_add)
    ConstraintLayout clAdd;
    @BindView(R.id.remind_red)
    View remindRed;
    /**
     * Passed unchanged as the first argument of every sendReply call; nothing in this class ever
     * sets it to true.
     */
    private boolean isFromCustomer = false;

    /**
     * Read from the "id" intent extra in onCreate; it keys the initial load, every reply and the
     * audio recorder launch.
     */
    private String customerServiceId;
    /**
     * Static, so each onCreate replaces both with handlers bound to the newest instance;
     * imageHandler tags its replies with type 1, videoHandler with type 2.
     */
    private static ActivityHandler imageHandler; // 接收图片、视频的上传结果
    private static ActivityHandler videoHandler;

    private ImageUploader uploadPresenter;
    private UnHealthPresenter msgPresenter;
    private UnHealthMsgAdapter msgAdapter;
    private int requestCode = 65;
    /**
     * Registered while the field is initialized, because the Activity Result API requires
     * registration before the activity reaches STARTED; every result goes to handleActivityResult.
     */
    private ActivityResultLauncher activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleActivityResult);

    /**
     * Turns one upload-result message into replies. The activity is held only through a
     * WeakReference, so a result that arrives after the activity has been collected is dropped.
     */
    private static class ActivityHandler extends Handler {
        private WeakReference activityRef;
        private int msgType;

        public ActivityHandler(CustomServiceActivity activity, int msgType) {
            this.activityRef = new WeakReference(activity);
            this.msgType = msgType;
        }

        @Override
        @SuppressLint("NewApi")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // arg2 carries the upload status; only 200 counts as success, and any other value
            // shows the failure toast.
            int resultCode = msg.arg2;
            CustomServiceActivity activity = (CustomServiceActivity) this.activityRef.get();
            if (this.activityRef != null && activity != null) {
                // The dialog is closed on both success and failure, before either branch runs.
                activity.closeAnyWhereDialag();
                if (resultCode == 200) {
                    // obj is expected to hold the uploaded file URLs, and a null obj becomes an
                    // empty list, so a 200 without URLs sends nothing. Each URL becomes its own
                    // reply: the image handler (msgType 1) sends every URL with getTypeName(1).
                    List<String> msgs = Optional.ofNullable((List<String>) msg.obj).orElse(new ArrayList<>());
                    for (String url : msgs) {
                        activity.sendMessage(url, UnHealthMsg.getTypeName(this.msgType));
                    }
                } else {
                    ToastUtils.showToast("上传失败");
                }
            }
        }
    }

    @OnClick({R.id.image_video_file, R.id.file, R.id.audio_file, R.id.text_image_video_file, R.id.text_file, R.id.text_audio_file})
    public void addFileOnClick(View view) {
        // Each action has an icon and a text label with separate ids that share one case, so the
        // two behave identically.
        switch (view.getId()) {
            case R.id.image_video_file:
            case R.id.text_image_video_file:
                // requestCameraPermission ignores this argument.
                this.requestCameraPermission(0);
                break;
            case R.id.file:
            case R.id.text_file:
                this.requestStoragePermission();
                break;
            case R.id.audio_file:
            case R.id.text_audio_file:
                if (this.msgAdapter != null) {
                    // Any audio playing in the list is stopped before the recorder screen opens.
                    this.msgAdapter.stopAudio();
                }
                // The recorder gets the conversation id and the "customer_service" type, and its
                // result comes back through activityLauncher.
                Intent intent = (new Intent(this, AudioRecordActivity.class)).putExtra("id", customerServiceId).putExtra("type", "customer_service");
                activityLauncher.launch(intent);
                break;
            default:
                break;
        }

    }

    private void handleActivityResult(ActivityResult activityResult) {
        // Cancelled recordings are ignored. On RESULT_OK the "data" extra is read as the recorded
        // UnHealthMsg and appended the same way a sent reply is.
        if (activityResult.getResultCode() == RESULT_OK) {
            Intent intent = activityResult.getData();
            UnHealthMsg unHealthMsg = (UnHealthMsg) intent.getSerializableExtra("data");
            this.onUnHealthMsgLoaded(unHealthMsg);
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initTitleBar(1, R.layout.layout_title_middle_02bc, 0);
        this.setTitleText("人工客服");
        this.titleBarDivider.setVisibility(View.GONE);
        // Read before loadMessages runs, because the load and every later reply use this id.
        this.customerServiceId = this.getIntent().getStringExtra("id");
        // The red dot stays visible until unhealthAddFile writes this key, that is, until the add
        // panel has been opened once.
        if (!PrefsUtils.hasKey(this, "add_function_new2")) {
            this.remindRed.setVisibility(View.VISIBLE);
        }
        // Both handlers are created before any upload can start, since every upload call passes
        // one of them.
        imageHandler = new ActivityHandler(this, 1);
        videoHandler = new ActivityHandler(this, 2);
        this.uploadPresenter = new ImageUploader(this, this);
        this.msgPresenter = new UnHealthPresenter(this, this);
        // Loading is asynchronous: the RecyclerView gets its layout manager and adapter only when
        // the presenter calls back onUnHealthMsgsLoaded.
        this.loadMessages();
        (new KeyboardHeightListener(this, R.id.recycle)).setListener(this::onListLayoutChanged);

        this.unhealth_answer_message.setOnFocusChangeListener(this::onAnswerFocusChanged);
        this.unhealth_answer_message.setOnEditorActionListener(this::onAnswerEditorAction);

        // Any touch on the list clears input focus, hides the add panel and hides the keyboard.
        // Returning false leaves the touch to the list for scrolling and item clicks; the other
        // two methods only log.
        this.recycle.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
                Logger.logInfo("onInterceptTouchEvent");
                unhealth_answer_message.clearFocus();
                clAdd.setVisibility(View.GONE);
                hideKeyboard();
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                Logger.logInfo("onRequestDisallowInterceptTouchEvent");

            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
                Logger.logInfo("onTouchEvent");

            }
        });

        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.msgAdapter != null) {
            this.msgAdapter.stopAudio();
        }
        // An exception from unregistering is swallowed, so the rest of destruction is not
        // interrupted.
        try {
            unregisterReceiver(downloadReceiver);
        } catch (Exception e) {

        }
    }

    private void loadMessages() {
        this.msgPresenter.loadAnswer(customerServiceId);
    }

    /**
     * Called by KeyboardHeightListener. When the keyboard appears, the list scrolls to its last
     * message. The null check covers the keyboard opening before the messages have loaded, and the
     * height is not used.
     */
    private void onListLayoutChanged(boolean show, int keyboardHeight) {
        if (show && this.msgAdapter != null) {
            this.scrollToLastItemAfterSend();
        }
    }

    @Override
    public void onDistanceCalculated(CalculateDistanceRsp.CalculateDistanceData data) {

    }

    @Override
    public void onDistanceUnavailable() {
        this.showLoading();
    }

    /**
     * Focusing the input hides the add panel, so the panel and the keyboard are not shown
     * together.
     */
    private void onAnswerFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            this.clAdd.setVisibility(View.GONE);
        }
    }

    /**
     * Only action id 4 (EditorInfo.IME_ACTION_SEND) sends. Returning true consumes every editor
     * action, so the keyboard's default handling never runs.
     */
    private boolean onAnswerEditorAction(TextView view, int action, KeyEvent event) {
        if (action == 4) {
            this.sendTextMessage();
        }
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.customservice_layout;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void sendTextMessage() {
        // When StringUtils.isEmpty reports the input as empty, a prompt toast is shown and nothing
        // is sent.
        if (StringUtils.isEmpty(this.unhealth_answer_message.getText().toString())) {
            ToastUtils.showToast(this.getResources().getString(R.string.unhealth_answer_content));
        } else {
            // Type 0 is the text type name; the input is cleared later in onUnHealthMsgLoaded, not
            // here.
            this.sendMessage(this.unhealth_answer_message.getText().toString(), UnHealthMsg.getTypeName(0));
        }
    }

    /**
     * Public so ActivityHandler can call it. Nothing is added to the list here; the list grows
     * only when the presenter calls back onUnHealthMsgLoaded.
     */
    public void sendMessage(String data, String type) {
        this.msgPresenter.sendReply(isFromCustomer, data, customerServiceId, type);
    }

    @Override
    public void onUnHealthMsgLoaded(UnHealthMsg unHealthMsg) {
        this.showLoading();
        this.msgAdapter.addData(unHealthMsg);
        (new Handler()).postDelayed(this::scrollToLastItemAfterSend, 2000L);
        if ("TEXT".equals(unHealthMsg.getMessageType())) {
            this.unhealth_answer_message.setText("");
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onUnHealthMsgsLoaded(List<UnHealthMsg> data) {
        // A null list becomes empty. Each call builds a new adapter and attaches it, replacing
        // whatever the list showed before.
        List<UnHealthMsg> messages = (List) Optional.ofNullable(data).orElse(new ArrayList<>());
        this.msgAdapter = new UnHealthMsgAdapter(this, this);
        this.recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.recycle.setItemViewCacheSize(100);
        this.recycle.setAdapter(this.msgAdapter);
        // The list scrolls twice: once here, before the data is set, and again 2000 ms later
        // through scrollToLastItemAfterUpdate.
        this.recycle.scrollToPosition(messages.size() - 1);
        this.msgAdapter.setNewData(messages);
        (new Handler()).postDelayed(this::scrollToLastItemAfterUpdate, 2000L);
    }

    @OnClick({R.id.iv_show_add_file})
    public void unhealthAddFile(View view) {
        // Moving focus off the input and hiding the keyboard before the toggle keeps the keyboard
        // and the panel from showing at once.
        view.requestFocus();
        unhealth_answer_message.clearFocus();
        hideKeyboard();
        // The visibility is read before the toggle, so the check below can tell that the panel has
        // just been opened.
        int visibility = this.clAdd.getVisibility();
        this.clAdd.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        this.remindRed.setVisibility(View.GONE);
        //处理完显示“+”功能的红点去掉
        PrefsUtils.put(this, "add_function_new2", 1);
        // Scrolls to the bottom only when the panel went from hidden to shown, not when it was
        // closed.
        if (visibility != View.VISIBLE) {
            if (this.msgAdapter != null) {
                this.recycle.scrollToPosition(this.msgAdapter.getItemCount() - 1);
            }
        }
    }

    /**
     * Both scroll helpers assume msgAdapter exists; they are posted from, or guarded by, code that
     * runs after it is created.
     */
    private void scrollToLastItemAfterUpdate() {
        this.recycle.scrollToPosition(this.msgAdapter.getItemCount() - 1);
    }

    private void scrollToLastItemAfterSend() {
        this.recycle.scrollToPosition(this.msgAdapter.getItemCount() - 1);
    }

    /**
     * Opens the custom camera for a photo or a 1–60 second video and uses only the first result.
     * If the resolved path does not exist, nothing is uploaded. Images go through imageHandler,
     * and any other type, including video, goes through videoHandler, always with the "abnormal"
     * tag.
     */
    private void onCameraPermission(Permission permission) throws Exception {
        if (permission.granted) {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofAll())
                    .recordVideoSecond(60)
                    .recordVideoMinSecond(1)
                    .isUseCustomCamera(true)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        @SuppressLint("NewApi")
                        public void onResult(List<LocalMedia> result) {
                            List<LocalMedia> selected = (List) Optional.ofNullable(result).orElse(new ArrayList<>());
                            if (selected.isEmpty()) {
                                return;
                            }
                            LocalMedia localMedia = selected.get(0);
                            int pictureType = PictureMimeType.getMimeType(localMedia.getMimeType());
                            File file = new File(PathResolver.resolvePath(App.getContext(), localMedia.getPath()));
                            if (file.exists()) {
                                CustomServiceActivity.this.hideLoading();
                                List<File> files = new ArrayList<>();
                                files.add(file);
                                uploadPresenter.uploadImages(files, pictureType == PictureMimeType.ofImage() ? imageHandler : videoHandler, "abnormal");
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            // A denied camera permission only shows a toast.
            ToastUtils.showToast(this.getResources().getString(R.string.package_deny11));
        }
    }

    /**
     * requestEach emits one Permission per requested name; only CAMERA is requested here, so
     * onCameraPermission runs once for each request.
     */
    private void requestCameraPermission(int requestCode) {
        (new RxPermissions(this)).requestEach(new String[]{"android.permission.CAMERA"}).subscribe(this::onCameraPermission);
    }

    private void requestStoragePermission() {
        (new RxPermissions(this)).requestEach(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}).subscribe(this::onGalleryPermission);
    }

    /**
     * Opens the gallery with no camera tile, allowing up to three items of which at most one may
     * be a video. Each item is checked and uploaded on its own: three pictures produce three
     * upload calls and three handler messages.
     */
    private void onGalleryPermission(Permission permission) throws Exception {
        if (permission.granted) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofAll())
                    .imageEngine(ImageEngineProvider.getEngine())
                    .isCamera(false)
                    .isWithVideoImage(true)
                    .maxSelectNum(3)
                    .maxVideoSelectNum(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        @SuppressLint("NewApi")
                        public void onResult(List<LocalMedia> result) {
                            List<LocalMedia> selected = (List) Optional.ofNullable(result).orElse(new ArrayList<>());
                            if (selected.isEmpty()) {
                                return;
                            }
                            for (LocalMedia localMedia : selected) {
                                int pictureType = PictureMimeType.getMimeType(localMedia.getMimeType());
                                File file = new File(PathResolver.resolvePath(App.getContext(), localMedia.getPath()));
                                if (pictureType == PictureMimeType.ofImage()) {
                                    Logger.logInfo("fileSize :" + localMedia.getSize());
                                    // The limit is 20 * 1024 * 1024 = 20,971,520 bytes; for
                                    // example, a 25 MB image is skipped with a toast and the loop
                                    // goes on to the next item.
                                    if (localMedia.getSize() > 20 * 1024 * 1024) {
                                        ToastUtils.showToast("上传的图片不得超过20M");
                                        continue;
                                    }
                                }
                                if (pictureType == PictureMimeType.ofVideo()) {
                                    Logger.logInfo("fileSize :" + localMedia.getSize());
                                    // The limit is 200 * 1024 * 1024 = 209,715,200 bytes; a larger
                                    // video is skipped the same way.
                                    if (localMedia.getSize() > 200 * 1024 * 1024) {
                                        ToastUtils.showToast("上传的视频不得超过200M");
                                        continue;
                                    }
                                }
                                // An item whose resolved path does not exist is skipped without a
                                // toast.
                                if (file.exists()) {
                                    CustomServiceActivity.this.hideLoading();
                                    List<File> files = new ArrayList<>();
                                    files.add(file);
                                    uploadPresenter.uploadImages(files, pictureType == PictureMimeType.ofImage() ? imageHandler : videoHandler, "abnormal");
                                }

                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            ToastUtils.showToast(this.getResources().getString(R.string.package_deny11));
        }
    }

    /**
     * Reports the status of any finished download as a toast.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                // A missing id extra yields 0, which matches no download, so no toast appears.
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                showDownloadStatus(downloadId);
            }
        }

        private void showDownloadStatus(long downloadId) {
            try {
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                DownloadManager downloadManager = (DownloadManager) App.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
                // Queries the single download by id; an empty cursor produces no toast. An
                // exception anywhere in this block shows a generic toast instead.
                Cursor cursor = downloadManager.query(query);
                if (cursor.moveToFirst()) {
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    switch (status) {
                        case DownloadManager.STATUS_PAUSED:
                            ToastUtils.showToast("下载暂停");
                            break;
                        case DownloadManager.STATUS_PENDING:
                            ToastUtils.showToast("下载延迟");
                        case DownloadManager.STATUS_RUNNING:
                            break;
                        case DownloadManager.STATUS_SUCCESSFUL:
                            ToastUtils.showToast("下载完成，请到文件管理器/Download/目录查找");
                            break;
                        case DownloadManager.STATUS_FAILED:
                            ToastUtils.showToast("下载失败");
                            break;
                    }
                }
                cursor.close();
            } catch (Exception e) {
                ToastUtils.showToast("异常");
            }
        }
    };

}
