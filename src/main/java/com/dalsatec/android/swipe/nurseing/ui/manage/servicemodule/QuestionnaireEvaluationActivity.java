/*
 * Shows a questionnaire screen whose progress bar is made of two dividers: the top one spans the
 * full track width, and the bottom one is sized to the share of questions reached. The counter
 * text and the progress values are fixed at 6 of 45.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.servicemodule;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.databinding.ActivityQuestionnaireEvaluationBinding;
import com.dalsatec.android.swipe.nurseing.ui.MyBaseBindActivity;

import app.util.DensityUtil;

public class QuestionnaireEvaluationActivity extends MyBaseBindActivity<ActivityQuestionnaireEvaluationBinding> {
    private ActivityQuestionnaireEvaluationBinding binding;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_questionnaireevaluation;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = dataBinding;
        getIntent().getStringExtra("");
        initTitle(1, "\u5fc3\u7406\u5065\u5eb7\u6d4b\u8bc4\u95ee\u5377", 0);
        headerExtraView.setVisibility(View.GONE);

        updateProgress();
    }

    /**
     * The track width is the screen width minus 94 dp of margins. On a 1080 px screen at density 3
     * that gives 1080 - 282 = 798 px, and 798 * 6 / 45 = 106 px after integer division;
     * multiplying before dividing keeps that precision.
     */
    public void updateProgress() {
        int maxProgressWidth = DensityUtil.getScreenWidth(this) - DensityUtil.dp2px(this, 47 * 2);

        binding.evaluationTitle.setText("6/45");
        binding.topDivider.setLayoutParams(new RelativeLayout.LayoutParams(maxProgressWidth, DensityUtil.dp2px(this, 5f)));
        int progress = 6;
        int totalCount = 45;
        int currentProgressWidth = maxProgressWidth*progress/totalCount;
        binding.bottomDivider.setLayoutParams(new RelativeLayout.LayoutParams(currentProgressWidth, DensityUtil.dp2px(this, 5f)));
    }
}
