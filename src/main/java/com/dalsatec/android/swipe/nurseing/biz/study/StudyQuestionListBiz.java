/*
 * Shows a paged list of questionnaires for one project and user and opens the tapped one.
 * setBundle fills the query and the user's profile, and loadPage passes the page index to
 * StudyQuestionPresenter. A tap checks that the questionnaire is current and that the profile is
 * complete. If the profile lacks fields, the profile editor is launched through a launcher
 * registered in onInit, and its OK result opens the questionnaire remembered in selectedQuestion.
 */
package com.dalsatec.android.swipe.nurseing.biz.study;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.study.StudyQuestionListAdapter;
import com.dalsatec.android.swipe.nurseing.biz.SimpleRecycleListBiz;
import com.dalsatec.android.swipe.nurseing.data.manage.study.StudyQuestinListReq;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyQuestionListBean;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyQuestionShow;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyUseInfoData;
import com.dalsatec.android.swipe.nurseing.ui.manage.study.peo.UpdataStudyUserInfoActivity;

import app.question.QuestionLauncher;

import app.study.StudyQuestionPresenter;

import java.util.Objects;
import java.util.Optional;

import app.util.DensityUtil;

import app.util.StringUtils;

/**
 * Category: StudyQuestionListBiz
 * Description: 问卷调查列表biz
 */
public class StudyQuestionListBiz extends SimpleRecycleListBiz {

    private StudyQuestionListAdapter adapter;
    private StudyQuestinListReq request = new StudyQuestinListReq();
    private StudyQuestionPresenter dataLoader;
    /**
     * Registered in onInit, so openUserInfoEditor relies on onInit having run first.
     */
    private ActivityResultLauncher launcher;
    // 用户信息
    private StudyUseInfoData useInfo;
    /**
     * Last tapped row, kept so its questionnaire can be opened after the profile editor returns.
     */
    private StudyQuestionShow selectedQuestion;

    public StudyQuestionListBiz(RecycleAutoEmptyViewFragment fragment, Context context) {
        super(fragment, context);
        adapter = new StudyQuestionListAdapter(context);
        dataLoader = new StudyQuestionPresenter(fragment, context);
        View emptyView = View.inflate(context, R.layout.base_empty_view, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onQuestionClick(quickAdapter, view, position));
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        view.findViewById(R.id.rl_top).setBackgroundColor(ContextCompat.getColor(context, R.color.colorTransparent));
        int padding = DensityUtil.dp2px(context, 15.0F);
        view.findViewById(R.id.rl_top).setPadding(padding, padding, padding, padding);
    }

    @Override
    public void loadPage(int page) {
        // The page number is sent as a string.
        request.setPageIndex(page + "");
        dataLoader.loadQuestions(request.toString());
    }

    /**
     * Every key is optional: a missing key keeps the earlier value, and a null bundle changes
     * nothing.
     */
    @Override
    public void setBundle(Bundle extras) {
        super.setBundle(extras);
        if (extras == null) {
            return;
        }
        if (extras.containsKey("projectId")) {
            request.setProjectId((String) extras.get("projectId"));
        }
        if (extras.containsKey("userId")) {
            request.setUserId((String) extras.get("userId"));
        }
        if (extras.containsKey("data")) {
            useInfo = (StudyUseInfoData) extras.getSerializable("data");
        }
    }

    @Override
    public void onInit() {
        super.onInit();
        // AndroidX expects result launchers to be registered before the fragment is started, so
        // registration happens here rather than at tap time.
        launcher = this.fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onUserInfoResult);
    }

    /**
     * Only RESULT_OK counts. The returned profile replaces useInfo and the pending questionnaire
     * opens without a second tap, while a cancelled editor leaves useInfo unchanged.
     */
    private void onUserInfoResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            useInfo = (StudyUseInfoData) data.getSerializableExtra("data");
            openQuestionSheet();
        }
    }

    @SuppressLint("NewApi")
    private void openQuestionSheet(){
        StudyQuestionListBean realData = Optional.of(selectedQuestion.getRealData()).orElse(new StudyQuestionListBean());
        if (StringUtils.isEmpty(realData.getId())) {
            return;
        }
        boolean completed = Objects.equals(realData.getIsComplete(), "YES");
        // 打开问卷
        QuestionLauncher.getInstance().launchQuestion(context, realData.getId(), completed, realData.getSheetName(), completed ? "" : realData.getSheetDesc());
    }

    /**
     * The checks run in order: an out-of-date or id-less row is ignored before the profile is
     * checked, so the editor opens only for a row that can be answered.
     */
    private void onQuestionClick(BaseQuickAdapter quickAdapter, View view, int position) {
        selectedQuestion = (StudyQuestionShow) quickAdapter.getData().get(position);
        StudyQuestionListBean realData = selectedQuestion.getRealData();

        // 1-问卷项已失效
        if (Objects.equals(realData.getIsOutDate(), "YES")){
            return;
        }

        // 2-没有问卷项时不跳转
        if (StringUtils.isEmpty(realData.getId())) {
            return;
        }

        // 3-信息不全跳转编辑项
        if (!isUserInfoComplete(useInfo)){
            openUserInfoEditor();
            return;
        }

        // 4-打开问卷
        openQuestionSheet();
    }

    /**
     * Complete means all six profile fields are non-empty; a null profile counts as incomplete.
     */
    private boolean isUserInfoComplete(StudyUseInfoData data) {
        if (data == null) {
            return false;
        }
        return !StringUtils.isEmpty(data.getBirthDay()) &&
                !StringUtils.isEmpty(data.getGender()) &&
                !StringUtils.isEmpty(data.getQualificationType()) &&
                !StringUtils.isEmpty(data.getMaritalStatus()) &&
                !StringUtils.isEmpty(data.getWorkSeniority()) &&
                !StringUtils.isEmpty(data.getAddress());
    }

    private void openUserInfoEditor() {
        // Passes the current profile, which may be null, under the key data.
        Intent intent = new Intent(context, UpdataStudyUserInfoActivity.class).putExtra("data", useInfo);
        launcher.launch(intent);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }
}
