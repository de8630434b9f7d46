/*
 * Records one audio clip with a RecordFragment and, after the user confirms, hands it to an upload
 * handler chosen by the "type" extra. The fragment reports record events through the
 * SubmitCallback methods, which forward them to RecordDialogController, and the controller holds
 * the current record file. When a recording finishes, a confirm dialog offers delete or send.
 * onCreate must build the fragment before the controller, since the controller takes it, and
 * recordCallback is told onComplete when the activity is destroyed.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.unhealth;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.record.RecordDialogController;
import app.record.FileListListener;

import butterknife.BindView;

import com.belririo.developer.component_audiorecord.manager.CRecordManager;
import com.belririo.developer.component_audiorecord.ui.RecordFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import app.audioupload.AudioUploadPresenter;
import app.audio.AudioUploader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import v3.SubmitCallback;

public class AudioRecordActivity extends Base1Activity implements SubmitCallback {

    @BindView(R.id.rl_record)
    View recordPart;

    private RecordFragment recordFragment;
    private RecordDialogController recordController;

    /**
     * "unHealth" and "customer_service" get their upload handlers. Any other value gets a listener
     * that does nothing, so later calls on recordCallback need no null check.
     */
    private FileListListener createCallback(String intentType) {

        switch (intentType) {
            case "unHealth":
                return new AudioUploadPresenter(getIntent(), this);
            case "customer_service":
                return new AudioUploader(getIntent(), this);
            default:
                return new FileListListener() {
                    @Override
                    public void onFilesLoaded(List<File> recordList) {
                    }
                    @Override
                    public void onComplete() {
                    }
                };
        }
    }


    private FileListListener recordCallback;

    private void initRecordFragment() {
        // CRecordManager gets the application context, not the activity, before the fragment that
        // records is created.
        CRecordManager.setContext(getApplicationContext());
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        recordFragment = new RecordFragment();
        // The fragment reports record events back to this activity through the SubmitCallback
        // methods below.
        recordFragment.setPresenter(this);
        transaction.replace(R.id.rl_record, recordFragment);
        transaction.commit();
    }

    private void onDeleteClick(View v) {
        closeAnyWhereDialag();
        recordController.resetFragment();
    }

    /**
     * Wraps the single file held by the controller in a one-element list, because the listener
     * takes a list.
     */
    private void onSendClick(View v) {
        closeAnyWhereDialag();
        List<File> recordList = new ArrayList<>();
        recordList.add(recordController.getRecordFile());
        recordCallback.onFilesLoaded(recordList);
    }

    /**
     * Any dismissal of the confirm dialog clears the controller's record file.
     */
    private void onDismissRecord(DialogInterface d) {
        recordController.setRecordFile(null);
    }

    /**
     * Fills in the confirm dialog's prompt and button labels, and wires delete, send and dismiss
     * to the handlers above.
     */
    private void bindDialogViews(View view, Dialog dialog) {
        TextView mPromt = view.findViewById(R.id.message_promt);
        mPromt.setText("录音已结束，是否发送录音?");

        final TextView deleteButton = view.findViewById(androidx.legacy.v4.R.id.left);
        final TextView sendButton = view.findViewById(androidx.legacy.v4.R.id.right);
        deleteButton.setText("删除");
        sendButton.setText("发送");
        deleteButton.setOnClickListener(this::onDeleteClick);
        sendButton.setOnClickListener(this::onSendClick);
        dialog.setOnDismissListener(this::onDismissRecord);
    }

    @Override
    public void onRecordStateUpdate(CRecordManager.RecordState state) {
        recordController.onRecordStateChanged(state);
    }

    @Override
    public void onRecordFinished(File recordFile) {
        // When the controller returns true for the new file, the file is cleared again and the
        // controller is toggled to FINISH without asking the user.
        if (recordController.setRecordFile(recordFile)) {
            recordController.setRecordFile(null);
            recordController.onRecordToggle(CRecordManager.RecordState.FINISH);
            return;
        }
        // No dialog is shown while the activity is finishing.
        if (this.isFinishing()) {
            return;
        }
        showAnyWhereDialog(this, Gravity.CENTER, R.layout.dialog_audio_repeat_confirm,
                this::bindDialogViews);
    }

    public RecordDialogController getRecordController() {
        return recordController;
    }


    @Override
    public void onRecordPrepared(CRecordManager.RecordState state) {
        recordController.onRecordButtonClicked(state);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(1, getResources().getString(R.string.audio_title),0);
        titleBarDivider.setVisibility(View.GONE);

        initRecordFragment();
        recordController = new RecordDialogController(this, recordFragment);
        recordCallback = createCallback(getIntent().getStringExtra("type"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Exceptions thrown by the handler's onComplete are ignored, so destruction carries on.
        try {
            recordCallback.onComplete();
        }
        catch (Exception ex) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // All key handling, back included, is left to the controller; its result tells the system
        // whether the key was consumed.
        return recordController.onBackKey(keyCode, event);
    }

    @Override
    public void onRecordStateSet(CRecordManager.RecordState state) {
        recordController.onRecordToggle(state);
    }

    @Override
    protected void onTitleLeftClicked() {
        recordController.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_audio_record;
    }

    @Override
    public String getTimeKey() {
        return "unhealth_base_time";
    }


    @Override
    public String getPageName() {
        return "unHealthAudioRecord";
    }
}
