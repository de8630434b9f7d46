/*
 * Shows a received quality-control problem and lets the receiver answer it. canHandle is read from
 * the intent before the base setup runs, and it decides whether the answer section, the image grid
 * and the submit button exist. Images come from the grid's add cell, through a storage-permission
 * request, to PictureSelector, and return through onActivityResult into selectedMedia, which the
 * grid shows and the submit sends. On submit the typed result and selectedMedia go to
 * MediaSubmitter, which reports back through the UploadView methods at the bottom.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.qualitycontrol;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.GridImageAdapter;
import com.dalsatec.android.swipe.nurseing.entity.hospital.RehabQCInspection;
import com.dalsatec.android.swipe.nurseing.utils.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import app.nursing.request.MediaSubmitter;
import app.util.StringUtils;
import app.view.UploadView;
import util.ToastUtils;

/**
 * 质控问题处理（未处理）
 * An unprocessed quality-control inspection, passed in as "qualitycontrol_detail". Opened from the
 * received tab ("qualitycontrol_check_receive"), it takes the handling result and up to three
 * images and submits them with the title bar's right button; from the created tab it only shows
 * the problem.
 */
public class QualityControlDetailModifyActivity extends QualityControlDetailActivity implements UploadView {

    private static final String TYPE_RECEIVE = "qualitycontrol_check_receive";

    private MediaSubmitter presenter;
    private EditText mResultInput;
    private RecyclerView mRecyclerView;
    private FullyGridLayoutManager gridLayoutManager;
    private GridImageAdapter imageAdapter;
    /**
     * Upper limit on images for one answer; the grid gets it whole, the picker minus those already
     * chosen.
     */
    private int maxSelectNum = 3;
    /**
     * Holds every picked image in order; each gallery result is appended and nothing in this class
     * removes entries.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private boolean canHandle;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_quality_control_detail_modify;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so canHandle already holds its value if the base setup calls
        // initTitleBar or showDetail, both overridden here.
        canHandle = TYPE_RECEIVE.equals(getIntent().getStringExtra("qualitycontrol_detail_type"));
        super.onCreate(savedInstanceState);
        mResultInput = findViewById(R.id.et_qualitycontrol_result);
        mRecyclerView = findViewById(R.id.recycler);
        presenter = new MediaSubmitter(this, this);
        // The answer section stays hidden for a viewer who may not handle the problem.
        findViewById(R.id.rl_qualitycontrol_2).setVisibility(canHandle ? View.VISIBLE : View.GONE);
        if (canHandle) {
            // Without canHandle the grid's layout manager and adapter stay null; the gallery path
            // that uses them is only reachable from that grid.
            initRecyclerView();
        }
    }

    @Override
    protected void initTitleBar(int leftResid, Object middleObj, int rightResid) {
        // Only the receiver handles the problem, so only then is there a submit button.
        super.initTitleBar(leftResid, middleObj, canHandle ? R.layout.right_btn : rightResid);
    }

    @Override
    protected void showDetail(RehabQCInspection item) {
        super.showDetail(item);
        // Replaces whatever result text the base class wrote, since a problem shown here has not
        // been handled yet.
        mResult.setText(getResources().getString(R.string.qualitycontrol_unhandle));
    }

    private void initRecyclerView() {
        gridLayoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        imageAdapter = new GridImageAdapter(this, mediaListener);
        imageAdapter.setLocalMedias(selectedMedia);
        imageAdapter.setMaxSelectNum(maxSelectNum);
        mRecyclerView.setAdapter(imageAdapter);
    }

    private void openGallery() {
        // The grid counts the add cell, so one less than its item count is already picked.
        int selectedCount = gridLayoutManager.getItemCount();
        // Example: two images chosen gives an item count of 3, so the picker may add 3 - (3 - 1) =
        // 1 more.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum - (selectedCount - 1))
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Gets the grid's add-cell taps: each tap asks for storage write permission and opens the
     * gallery only when it is granted, otherwise shows a refusal toast.
     */
    private GridImageAdapter.SelectListener mediaListener = new GridImageAdapter.SelectListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onRequestAlbum() {
            new RxPermissions(QualityControlDetailModifyActivity.this)
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(permission -> {
                        if (permission.granted) {
                            openGallery();
                        } else {
                            Toast.makeText(QualityControlDetailModifyActivity.this,
                                    getResources().getString(R.string.refuse_permission), Toast.LENGTH_SHORT).show();
                        }
                    });
        }

        @Override
        public void onPositionChanged(int position) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a completed gallery pick is handled here; any other result goes on to the base
        // class.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // New picks are appended to the earlier ones, then the adapter is handed the list
            // again and redrawn.
            selectedMedia.addAll(PictureSelector.obtainMultipleResult(data));
            imageAdapter.setLocalMedias(selectedMedia);
            imageAdapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The result text is required; images are optional.
     */
    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        // detail is the inspection the base class loaded; without it there is no id to answer.
        if (!canHandle || detail == null) {
            return;
        }
        String result = mResultInput.getText().toString();
        if (StringUtils.isEmpty(result)) {
            ToastUtils.showToast(getResources().getString(R.string.qualitycontrol_detail_result_input));
            return;
        }
        // selectedMedia may be empty, since images are optional.
        presenter.uploadAndSubmit(detail.getId(), result, selectedMedia);
    }

    @Override
    public void showToast(String message) {
        // The presenter may call these from any thread, so each one posts its work to the UI
        // thread.
        runOnUiThread(() -> ToastUtils.showToast(message));
    }

    @Override
    public void showLoading() {
        runOnUiThread(super::showLoading);
    }

    @Override
    public void hideLoading() {
        runOnUiThread(super::hideLoading);
    }

    @Override
    public String getPageName() {
        return "qualityControlDetailModify";
    }
}
