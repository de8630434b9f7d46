/*
 * Shows the reply thread for one health-change message and lets the user answer it with typed
 * text, photos, videos or voice recordings, raise it to emergent level, or fill the reply box from
 * preset abnormal-reason options. onCreate reads the message id, level and timeout flag from the
 * intent, builds the presenters and asks messagePresenter for the thread. onUnHealthMsgsLoaded
 * then creates the adapter, and each later reply or returned recording comes in through
 * onUnHealthMsgLoaded and is appended. Media goes through a runtime permission, the picture
 * selector, ImageUploader and one of two UploadHandler instances, whose uploaded URLs become
 * replies through sendText. A timed-out message opens without the send area, the add menu or the
 * level-up icon.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.unhealth;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.DistanceCallback;

import app.util.KeyboardHeightListener;
import app.util.Logger;
import app.util.PrefsUtils;
import app.util.StringUtils;
import util.ToastUtils;

import app.presenter5.ImageUploader;
import app.presenter5.UnHealthPresenter;

import com.dalsatec.android.swipe.nurseing.App;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.unhealth.UnHealthMsgAdapter;
import com.dalsatec.android.swipe.nurseing.data.CalculateDistanceRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.unhealth.LevelUpReq;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.UnHealthMsg;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import manage.LevelUpPresenter;
import manage.UnHealthPagePresenter;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import view.LoadingView;
import app.loading.LoadCallback;
import contract.UnHealthView;

import engine.ImageEngineProvider;
import filepath.PathResolver;

import callback.ResultView;

import text.LetterUtils;

/**
 * Each presenter is built with this activity as both context and view, so their results come back
 * through the interface methods implemented below.
 */
public class UnHealthAnswerActivity extends Base1Activity implements DistanceCallback, UnHealthView, ResultView, LoadingView, LoadCallback {
    /**
     * Passed to every sendReply call; nothing in this class reassigns it.
     */
    private boolean isAbnormal = false;
    private String messageId;
    private UnHealthMsgAdapter msgAdapter;
    private UnHealthPresenter messagePresenter;
    private UnHealthPagePresenter pagePresenter;
    private LevelUpPresenter levelPresenter;
    /**
     * Null or empty means the message has not been escalated; "EMERGENT" switches both the title
     * icon and the level-up dialog to their escalated form. It is read from the intent and
     * overwritten by onLevelUpSuccess.
     */
    private String level;

    @BindView(R.id.unhealth_answer_message)
    EditText unhealth_answer_message;

    @BindView(R.id.recycle)
    RecyclerView recycle;

    @BindView(R.id.cl_add)
    ConstraintLayout clAdd;

    @BindView(R.id.cl_send)
    ConstraintLayout clSend;

    @BindView(R.id.remindRed)
    View remindRed;
    private ImageUploader uploadPresenter;
    /**
     * Static so the static nested UploadHandler can be handed out from inside anonymous picker
     * callbacks. Each onCreate replaces both handlers, and each handler holds only a weak
     * reference to the activity that created it.
     */
    private static UploadHandler videoHandler;
    private static UploadHandler imageHandler;
    /**
     * When true, the send area is hidden, the add menu and level icon are not set up, and
     * onUnHealthMsgsLoaded skips pagePresenter.loadPage.
     */
    private boolean isTimeOut = false;

    /**
     * Number for the first option's label prefix. fillOptionDialog resets it to 65 and adds one
     * per option, so the third option is labelled from LetterUtils.fromAscii("67").
     */
    private int optionLetter = 65;

    /**
     * Registered in the constructor because the Activity Result API requires registration before
     * the activity reaches STARTED. Results go to handleRecordResult.
     */
    private ActivityResultLauncher activityLauncher;

    public UnHealthAnswerActivity() {
        activityLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> handleRecordResult(result)
        );
    }


    /**
     * Action-bar buttons and the add-panel items share this handler, so each pair of ids triggers
     * the same action.
     */
    @OnClick({R.id.btn_sound, R.id.btn_photo, R.id.btn_video, R.id.record, R.id.img, R.id.video})
    public void addFileOnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sound:
            case R.id.record:
                if (msgAdapter!=null){
                    // Stops any voice message that is playing so it does not overlap the new
                    // recording.
                    msgAdapter.stopAudio();
                }
                Intent intent = new Intent(this, AudioRecordActivity.class)
                        .putExtra("id", messageId)
                        .putExtra("type", "unHealth");
                activityLauncher.launch(intent);
                break;
            case R.id.btn_photo:
            case R.id.img:
                requestCameraPermission(0);
                break;
            case R.id.btn_video:
            case R.id.video:
                requestGalleryPermission();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDistanceCalculated(CalculateDistanceRsp.CalculateDistanceData data) {

    }


    /**
     * requestEach emits one Permission result per requested permission. onCameraPermissionResult
     * therefore runs once, with either the granted or the denied outcome.
     */
    private void requestCameraPermission(int type) {
        new RxPermissions(this)
                .requestEach("android.permission.CAMERA")
                .subscribe(permission -> onCameraPermissionResult(permission));

    }

    private void requestGalleryPermission() {
        new RxPermissions(this)
                .requestEach("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(permission -> onGalleryPermissionResult(permission));

    }


    /**
     * Empty input only shows a toast. Otherwise the text is sent as a type-0 message, and the box
     * is cleared later, when the sent message comes back through onUnHealthMsgLoaded.
     */
    private void sendMessage() {
        if (!StringUtils.isEmpty(unhealth_answer_message.getText().toString())) {
            sendText(unhealth_answer_message.getText().toString(), UnHealthMsg.getTypeName(0));
        } else {
            ToastUtils.showToast(getResources().getString(R.string.no_input_text));
        }
    }


    /**
     * Appends a single new message. This is used for replies and for recordings returned by the
     * audio recorder. It waits 2000 ms before scrolling to the new last item.
     */
    @Override
    public void onUnHealthMsgLoaded(UnHealthMsg msg) {
        hideLoading();
        msgAdapter.addData(msg);
        new Handler().postDelayed(() ->
                scrollToBottom(), 2000);
        // Only a text reply clears the input box, so text the user has typed survives the sending
        // of a media or voice message.
        if ("TEXT".equals(msg.getMessageType())) {
            unhealth_answer_message.setText("");
        }
    }


    @Override
    @SuppressLint("NewApi")
    public void onUnHealthMsgsLoaded(List<UnHealthMsg> messages) {
        // A null list is treated as an empty thread.
        List<UnHealthMsg> messageList = Optional.ofNullable(messages).orElse(new ArrayList<>());
        // The adapter is created here, not in onCreate, so msgAdapter stays null until the first
        // load completes. That is why the other handlers check it before use.
        msgAdapter = new UnHealthMsgAdapter(this, this);
        recycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Keeps up to 100 off-screen rows bound instead of recycling them.
        recycle.setItemViewCacheSize(100);
        recycle.setAdapter(msgAdapter);
        // This first scroll uses the size of the passed list. The delayed call below repeats it
        // 2000 ms later using the adapter's own count.
        recycle.scrollToPosition(messageList.size() - 1);
        msgAdapter.setNewData(messageList);
        if (!isTimeOut) {
            pagePresenter.loadPage(messageId);
        }
        new Handler().postDelayed(() ->
                scrollToBottomDelayed(), 2000);
    }


    private void scrollToBottomDelayed() {
        recycle.scrollToPosition(msgAdapter.getItemCount() - 1);
    }

    private void scrollToBottom() {
        recycle.scrollToPosition(msgAdapter.getItemCount() - 1);
    }


    /**
     * Toggles the add panel. The keyboard is hidden first, and the red "new" dot is dismissed for
     * good by storing the add_function_new key.
     */
    @OnClick(R.id.unhealth_action_bar_right_text)
    public void unhealthAddFile(View view) {
        view.requestFocus();
        unhealth_answer_message.clearFocus();
        hideSoftInput();
        int visibility = clAdd.getVisibility();
        clAdd.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        remindRed.setVisibility(View.GONE);
        PrefsUtils.put(this, "add_function_new", 1);
        // visibility holds the state before the toggle, so the list scrolls to the bottom only
        // when the panel is being opened.
        if (visibility != View.VISIBLE) {
            if (msgAdapter != null) {
                recycle.scrollToPosition(msgAdapter.getItemCount() - 1);
            }
        }

    }


    @Override
    public void onDistanceUnavailable() {
        hideLoading();
    }

    @Override
    public void onUploadSuccess(String urls) {
    }

    @Override
    public void onUploadFailed(String msg) {
    }

    /**
     * Receives the outcome of one upload. mediaType is 1 for the image handler and 2 for the video
     * handler, and it fixes the message type of every URL sent.
     */
    private static class UploadHandler extends Handler {
        private WeakReference activityRef;
        private int mediaType;

        public UploadHandler(UnHealthAnswerActivity activity, int mediaType) {
            activityRef = new WeakReference(activity);
            this.mediaType = mediaType;
        }

        @SuppressLint("NewApi")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // arg2 carries the status code, and only 200 counts as success. On success obj holds
            // the list of uploaded URLs, and a null list is treated as empty.
            final int code = msg.arg2;
            UnHealthAnswerActivity activity = (UnHealthAnswerActivity) activityRef.get();
            if (activityRef == null || activity == null) {
                return;
            }
            // Closes any open dialog before either outcome is reported.
            activity.closeAnyWhereDialag();
            if (code == 200) {
                List<String> urls = Optional.ofNullable((List) msg.obj).orElse(new ArrayList<>());
                for (String url : urls) {
                    // Each URL is sent as a separate reply. Two URLs in one result therefore
                    // produce two sendReply calls.
                    activity.sendText(url, UnHealthMsg.getTypeName(mediaType));
                }
            } else {
                ToastUtils.showToast("上传失败");
            }
        }
    }


    /**
     * Opens the centred level-up dialog, first closing any dialog already open. setupLevelUpDialog
     * fills it in.
     */
    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        closeAnyWhereDialag();
        showAnyWhereDialog(this, Gravity.CENTER, R.layout.dialog_level_up, this::setupLevelUpDialog);

    }


    /**
     * Builds the reason text from the checked boxes. With options X, Y, 其他, and X plus 其他 checked
     * with "Z" typed, it writes "生成该健康变化的可能原因:X,Z," into the input box. Every chosen item is
     * followed by a comma.
     */
    private void buildAbnormalReason(List<String> options, LinearLayout layout, EditText editText, View view) {
        String chooseOption = "";
        for (int i = 0; i < options.size(); i++) {
            // Index i must match the i-th child of ll_option. This holds only while
            // fillOptionDialog adds the checkboxes in list order and nothing else to that layout.
            CheckBox cb = (CheckBox) layout.getChildAt(i);
            if (cb.isChecked()) {
                // The last index is the "其他" (other) entry appended by fillOptionDialog. For it,
                // the typed text is used instead of the label. If that text is blank, the whole
                // selection is abandoned with a toast and the dialog stays open.
                if (i == options.size() - 1) {
                    String otherOption = editText.getText().toString().trim();
                    if (StringUtils.isEmpty(otherOption)) {
                        ToastUtils.showToast("未填写其他");
                        return;
                    } else {
                        chooseOption = chooseOption + otherOption + ",";
                    }
                } else {
                    // Drops the first two characters of the label, which are the prefix and the
                    // "、" that fillOptionDialog put before the option text. The prefix from
                    // LetterUtils must therefore stay one character long.
                    String option = cb.getText().toString().substring(2);
                    chooseOption = chooseOption + option + ",";
                }
            }
        }
        // If nothing is checked, a toast is shown and the dialog stays open.
        if (StringUtils.isEmpty(chooseOption)) {
            ToastUtils.showToast("未选择");
            return;
        }
        // Replaces whatever was typed but does not send. The user still has to send it from the
        // keyboard.
        unhealth_answer_message.setText("生成该健康变化的可能原因:" + chooseOption);
        closeAnyWhereDialag();
    }


    /**
     * Appends "其他" to the caller's list itself, so buildAbnormalReason sees the same size and
     * indices as the checkboxes.
     */
    private void fillOptionDialog(List<String> options, View view, Dialog dialog) {
        LinearLayout layout = view.findViewById(R.id.ll_option);
        EditText editText = view.findViewById(R.id.et_content);
        TextView addBtn = view.findViewById(R.id.enter_content);
        // The free-text field stays hidden and disabled-state-driven until the last checkbox is
        // ticked.
        editText.setVisibility(View.GONE);

        ImageView del = view.findViewById(R.id.btn_delete);
        options.add("其他");
        optionLetter = 65;
        //动态添加checkbox
        for (int i = 0; i < options.size(); i++) {
            CheckBox checkBox = (CheckBox) getLayoutInflater().inflate(R.layout.item_check, null);
            checkBox.setText(LetterUtils.fromAscii(optionLetter + "") + "、" + options.get(i));
            checkBox.setId(i);
            if (i == options.size() - 1) {
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        editText.setEnabled(isChecked);
                        editText.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    }
                });
            }
            optionLetter++;
            layout.addView(checkBox, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }


        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAnyWhereDialag();
            }
        });
        addBtn.setOnClickListener(button -> {
            buildAbnormalReason(options, layout, editText, button);
        });
    }

    /**
     * Sends the serialized LevelUpReq for this message. The dialog is closed only in
     * onLevelUpSuccess, so it stays open if the request does not succeed.
     */
    private void reportEmergency(View view) {
        levelPresenter.levelUp(new LevelUpReq(messageId, "EMERGENT").toString());
    }

    /**
     * Fills the level-up dialog in one of two modes. An already-emergent message gets a single
     * button that just closes the dialog. Any other level gets a cancel button and a confirm
     * button that calls reportEmergency.
     */
    private void setupLevelUpDialog(View view, Dialog dialog) {
        TextView title = view.findViewById(R.id.title);
        TextView content = view.findViewById(R.id.dialog_content);
        Button leftBtn = view.findViewById(R.id.dialog_left_button);
        Button rightBtn = view.findViewById(R.id.dialog_right_button);
        content.setTextColor(Color.parseColor("#808080"));
        if (Objects.equals(level, "EMERGENT")) {
            title.setText(getString(R.string.title33));
            content.setText(getString(R.string.title31));
            rightBtn.setText(getString(R.string.title18));
            rightBtn.setTextColor(Color.parseColor("#558FFA"));
            leftBtn.setVisibility(View.GONE);
            view.findViewById(R.id.dialog_line).setVisibility(View.GONE);
            rightBtn.setOnClickListener(button -> onEmergencyCancel(button));
        } else {
            title.setText(getString(R.string.title32));
            content.setText(getString(R.string.title30));
            leftBtn.setText(getString(R.string.cancel));
            rightBtn.setText(getString(R.string.title18));
            rightBtn.setTextColor(Color.parseColor("#558FFA"));
            rightBtn.setOnClickListener(button -> reportEmergency(button));
        }
        // Set in both modes, even though the left button is hidden in the emergent mode.
        leftBtn.setOnClickListener(button -> onNormalCancel(button));
    }

    private void onEmergencyCancel(View view) {
        closeAnyWhereDialag();
    }

    private void onNormalCancel(View view) {
        closeAnyWhereDialag();
    }


    private void loadMessages() {
        messagePresenter.loadAnswer(messageId);
    }

    /**
     * The recorder returns the finished message as a serialized UnHealthMsg under "data", and it
     * is appended like any other reply. A cancelled recording adds nothing.
     */
    private void handleRecordResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            UnHealthMsg message = (UnHealthMsg) result.getData().getSerializableExtra("data");
            onUnHealthMsgLoaded(message);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_unhealth_answer;
    }

    @Override
    public void onDataError(String errCode, String errDesc) {

    }

    /**
     * Reports the state of downloads as they finish, as toasts. It is registered in onCreate and
     * unregistered in onDestroy.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                // Falls back to id 0 when the broadcast carries no id.
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                showDownloadStatus(downloadId);
            }
        }

        private void showDownloadStatus(long downloadId) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            DownloadManager downloadManager = (DownloadManager) App.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
            Cursor cursor = downloadManager.query(query);
            if (cursor.moveToFirst()) {
                int statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                if (statusIndex != -1) {
                    int status = cursor.getInt(statusIndex);
                    // Only paused, pending, successful and failed have messages. Any other status
                    // shows nothing.
                    switch (status) {
                        case DownloadManager.STATUS_PAUSED:
                            ToastUtils.showToast("下载暂停");
                            break;
                        case DownloadManager.STATUS_PENDING:
                            ToastUtils.showToast("下载延迟");
                            break;
                        case DownloadManager.STATUS_SUCCESSFUL:
                            ToastUtils.showToast("下载完成，请到文件管理器/Download/目录查找");
                            break;
                        case DownloadManager.STATUS_FAILED:
                            ToastUtils.showToast("下载失败");
                            break;
                    }
                }
            }
            // The cursor is closed whether or not a row was found.
            cursor.close();
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before initActionBar because isTimeOut decides whether the add menu
        // layout is passed or 0.
        isTimeOut = getIntent().getBooleanExtra("isTimeOut", false);
        initActionBar(1, R.layout.unhealth_menu, isTimeOut ? 0 : R.layout.unhealth_menu_add);
        setActionBarTitle("健康变化处理");

        actionBarLeftView.setVisibility(View.GONE);
        level = getIntent().getStringExtra("level");
        messageId = getIntent().getStringExtra("id");

        // The red "new" dot shows until unhealthAddFile has stored this key once.
        if (!PrefsUtils.hasKey(this, "add_function_new")) {
            remindRed.setVisibility(View.VISIBLE);
        }

        // New handlers bound to this instance replace the static ones left by any earlier
        // instance.
        imageHandler = new UploadHandler(this, 1);
        videoHandler = new UploadHandler(this, 2);
        uploadPresenter = new ImageUploader(this, this);
        if (!isTimeOut) {
            initActionBarRightIcon(R.drawable.ic_level_up, !StringUtils.isEmpty(level), 0, false);
            // An empty level leaves the icon as set by initActionBarRightIcon. Only "EMERGENT"
            // gets the emergent icon, and every other non-empty level gets the level-up icon.
            if (!StringUtils.isEmpty(level)) {
                if (Objects.equals(level, "EMERGENT")) {
                    setActionBarRightIcon(R.drawable.ic_level_emergent);
                } else {
                    setActionBarRightIcon(R.drawable.ic_level_up);
                }
            }
        } else {
            clSend.setVisibility(View.GONE);
        }

        // The presenters must exist before loadMessages, which calls messagePresenter.
        messagePresenter = new UnHealthPresenter(this, this);
        pagePresenter = new UnHealthPagePresenter(this, this);
        levelPresenter = new LevelUpPresenter(this, this);
        loadMessages();

        // When the keyboard opens over the list, scrollOnLayoutChange keeps the last message in
        // view.
        KeyboardHeightListener keyboard = new KeyboardHeightListener(this, R.id.recycle);
        keyboard.setListener((keyboardVisible, keyboardHeight) -> scrollOnLayoutChange(keyboardVisible, keyboardHeight));
        unhealth_answer_message.setOnFocusChangeListener((view, hasFocus) -> onInputFocusChanged(view, hasFocus));
        unhealth_answer_message.setOnEditorActionListener((view, actionId, keyEvent) -> onEditorAction(view, actionId, keyEvent));
        // A reply is sent with the keyboard's Send; the layout's Send button is the equipment chat's.
        findViewById(R.id.unhealth_answer_send).setVisibility(View.GONE);
        // Any touch on the list closes the add panel and the keyboard. Returning false lets the
        // list go on scrolling and handling the touch normally.
        recycle.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                Logger.logInfo("onInterceptTouchEvent");
                unhealth_answer_message.clearFocus();
                clAdd.setVisibility(View.GONE);
                hideSoftInput();
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                Logger.logInfo("onRequestDisallowInterceptTouchEvent");
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                Logger.logInfo("onTouchEvent");
            }
        });
        // Paired with unregisterReceiver in onDestroy, where a failure to unregister is ignored.
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Only the keyboard's Send action sends. Returning true consumes every editor action,
     * including the ones that do nothing here.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            sendMessage();
        }

        return true;
    }

    /**
     * Focusing the input box hides the add panel, so the panel and the keyboard are not open
     * together.
     */
    private void onInputFocusChanged(View view, boolean hasFocus) {
        if (hasFocus)
            clAdd.setVisibility(View.GONE);
    }

    private void scrollOnLayoutChange(boolean keyboardVisible, int keyBoardHeight) {
        if (keyboardVisible) {
            if (msgAdapter != null) {
                recycle.scrollToPosition(msgAdapter.getItemCount() - 1);
            }
        }
    }

    /**
     * Stops audio playback so it does not outlive the screen, then detaches the download receiver
     * and ignores any exception from doing so.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (msgAdapter != null) {
            msgAdapter.stopAudio();
        }
        try {
            unregisterReceiver(downloadReceiver);
        } catch (Exception e) {
            //ignore
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * A null or empty list shows nothing. Otherwise any open dialog is replaced by a bottom sheet
     * of options filled in by fillOptionDialog, and exceptions are only printed.
     */
    @Override
    public void showAbnormalOptions(List<String> options) {
        try {
            if (options != null && !options.isEmpty()) {
                closeAnyWhereDialag();
                showAnyWhereDialog(this, Gravity.BOTTOM, R.layout.pop_layout, (view, dialog) -> fillOptionDialog(options, view, dialog));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Ignores both arguments and always marks the message as emergent, so the next title click
     * opens the dialog in its escalated mode.
     */
    @Override
    public void onLevelUpSuccess(String level, String id) {
        closeAnyWhereDialag();
        this.level = "EMERGENT";
        setActionBarRightIcon(R.drawable.ic_level_emergent);
    }

    /**
     * 文本/富文本发送
     */
    public void sendText(String text, String msgType) {
        // Typed text and each uploaded media URL take this same path, and only msgType tells them
        // apart.
        messagePresenter.sendReply(isAbnormal, text, messageId, msgType);
    }

    /**
     * Opens the custom camera for a photo or a video of 1 to 60 seconds. Only the first returned
     * item is used.
     */
    private void onCameraPermissionResult(Permission permission) throws Exception {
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
                            List<LocalMedia> resultList =
                                    Optional.ofNullable(result).orElse(new ArrayList<>());
                            if (resultList.isEmpty()) {
                                return;
                            }
                            LocalMedia media = resultList.get(0);
                            int type = PictureMimeType.getMimeType(media.getMimeType());
                            String realPath = PathResolver.getRealPath(
                                    App.getContext(), media.getPath());
                            final File mediaFile = new File(realPath);
                            // If the resolved path does not exist, nothing is uploaded and no
                            // message is shown.
                            if (mediaFile.exists()) {
                                showLoading();
                                List<File> files = new ArrayList<>();
                                files.add(mediaFile);
                                // Anything that is not an image goes to videoHandler, so the
                                // reply's type comes from the handler rather than from the file
                                // itself.
                                uploadPresenter.uploadImages(files, type == PictureMimeType.ofImage() ? imageHandler : videoHandler, "abnormal");
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else {
            ToastUtils.showToast(getResources().getString(R.string.no_permission));
        }
    }

    /**
     * Opens the gallery without a camera entry and allows up to 3 items, at most 1 of them a
     * video. Each item is checked and uploaded separately.
     */
    private void onGalleryPermissionResult(Permission permission) throws Exception {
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
                            List<LocalMedia> resultList =
                                    Optional.ofNullable(result).orElse(new ArrayList<>());
                            if (resultList.isEmpty()) {
                                return;
                            }
                            // Each file starts its own upload and its own loading indicator, so
                            // three picked images lead to three UploadHandler messages and three
                            // sets of replies.
                            for (LocalMedia media : resultList) {
                                int type = PictureMimeType.getMimeType(media.getMimeType());
                                String realPath = PathResolver.getRealPath(
                                        App.getContext(), media.getPath());
                                final File mediaFile = new File(realPath);

                                if (type == PictureMimeType.ofImage()) {
                                    Logger.logInfo("fileSize :" + media.getSize());
                                    // The limit is 20 × 1024 × 1024 bytes. An image over it is
                                    // skipped with a toast while the rest continue.
                                    if (media.getSize() > 20971520) {
                                        ToastUtils.showToast("上传的图片不得超过20M");
                                        continue;
                                    }
                                }

                                if (type == PictureMimeType.ofVideo()) {
                                    Logger.logInfo("fileSize :" + media.getSize());
                                    // The limit is 200 × 1024 × 1024 bytes, and a video over it is
                                    // skipped the same way.
                                    if (media.getSize() > 209715200) {
                                        ToastUtils.showToast("上传的视频不得超过200M");
                                        continue;
                                    }
                                }
                                if (mediaFile.exists()) {
                                    showLoading();
                                    List<File> files = new ArrayList<>();
                                    files.add(mediaFile);
                                    uploadPresenter.uploadImages(files, type == PictureMimeType.ofImage() ? imageHandler : videoHandler, "abnormal");
                                }
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else {
            ToastUtils.showToast(getResources().getString(R.string.no_permission));
        }
    }


    @Override
    public String getPageName() {
        return "handleUnHealth";
    }
}
