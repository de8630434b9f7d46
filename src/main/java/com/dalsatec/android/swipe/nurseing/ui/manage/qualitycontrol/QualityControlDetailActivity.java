/*
 * Shows one processed quality-control inspection, read from the "qualitycontrol_detail" extra.
 * onCreate finds the text views and the two image grids first. Only when the extra is present does
 * it call showDetail, which fills the texts and passes each image array to showImages. Without the
 * extra the views keep what the layout gives them.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.qualitycontrol;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.ImageAdapter;
import com.dalsatec.android.swipe.nurseing.entity.hospital.RehabQCInspection;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.utils.FullyGridLayoutManager;

import app.util.StringUtils;

/**
 * 质控问题详情（已处理）
 * Read-only view of a processed quality-control inspection, passed in as "qualitycontrol_detail":
 * the type, the problem with its images, and the result with its images.
 */
public class QualityControlDetailActivity extends Base1Activity {

    /**
     * Stays null when the intent carries no inspection, and then showDetail is never called.
     */
    protected RehabQCInspection detail;
    protected TextView mType;
    protected TextView mTime;
    protected TextView mProblem;
    protected RecyclerView mProblemImages;
    protected TextView mResult;
    protected RecyclerView mResultImages;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_quality_control_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.qualitycontrol_detail_title), 0);
        // The cast expects the sender to have put a RehabQCInspection under this key.
        detail = (RehabQCInspection) getIntent().getSerializableExtra("qualitycontrol_detail");
        mType = findViewById(R.id.tv_qualitycontrol_title);
        mTime = findViewById(R.id.tv_qualitycontrol_time);
        mProblem = findViewById(R.id.tv_qualitycontrol_problem);
        mProblemImages = findViewById(R.id.rv_qualitycontrol_problem_images);
        mResult = findViewById(R.id.tv_qualitycontrol_result);
        mResultImages = findViewById(R.id.rv_qualitycontrol_result_images);
        if (detail != null) {
            // Runs only after every view is found, since showDetail writes into all of them.
            showDetail(detail);
        }
    }

    protected void showDetail(RehabQCInspection item) {
        // A null type, time or problem shows as empty text rather than the word "null".
        mType.setText(StringUtils.nullToEmpty(item.getTypeValue()));
        mTime.setText(StringUtils.nullToEmpty(item.getCreateTime()));
        mProblem.setText(StringUtils.nullToEmpty(item.getProblem()));
        showImages(mProblemImages, item.getProblemImages());
        // A result with no text shows the qualitycontrol_detail_result_null string, so the result
        // line is not left blank.
        mResult.setText(StringUtils.isEmpty(item.getResult())
                ? getResources().getString(R.string.qualitycontrol_detail_result_null) : item.getResult());
        showImages(mResultImages, item.getResultImages());
    }

    /**
     * Images are laid out three per row, as in the list; a null or empty list hides the grid.
     */
    protected void showImages(RecyclerView recyclerView, String[] images) {
        // Returns before a layout manager or adapter is set, so an empty grid is hidden and takes
        // no space.
        if (images == null || images.length == 0) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        // Span 3, vertical, not reversed: four images fill two rows, three in the first row and
        // one in the second.
        recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new ImageAdapter(this, images));
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public String getPageName() {
        return "qualityControlDetail";
    }
}
