/*
 * Shows one study participant's profile with a menu of five actions and tracks whether that
 * participant's service is running or stopped. The profile arrives as the "data" extra and is
 * drawn at once. It is reloaded through StudyUserInfoPresenter on every resume and on every
 * "update_user" local broadcast, and onUserInfoLoaded swaps in the new data and redraws. The stop
 * action opens StudyUserCancelActivity for a result, while the submit button confirms and then
 * sends a restart request whose outcome comes back through the ResultView callbacks.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.study.peo;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.biz.study.StudyQuestionListBiz;
import com.dalsatec.android.swipe.nurseing.data.manage.study.StudyUserStopReq;
import com.dalsatec.android.swipe.nurseing.databinding.SheetInputBinding;
import com.dalsatec.android.swipe.nurseing.databinding.SheetInputWithStatusBinding;
import com.dalsatec.android.swipe.nurseing.entity.sheet.SheetItemBean;
import com.dalsatec.android.swipe.nurseing.entity.study.AllConversationData;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyUseInfoData;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseRecycleListActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.health.HealthDataActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.study.conversation.StudyConversationActivity;

import app.api.ResearchApi;
import app.broadcast.LocalBroadcastHelper;
import callback.ResponseCallback;
import app.callback4.ValueChangeListener;
import app.study.StudyUserInfoPresenter;
import app.util.StringUtils;
import util.ToastUtils;
import callback.ResultView;
import app.contract.StudyUserInfoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class StudyUserInfoActivity extends NewBaseActivity implements ResultView, StudyUserInfoView {

    @BindView(R.id.sheet)
    LinearLayout sheet;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.line1)
    TextView name;
    @BindView(R.id.line_age)
    TextView age;
    @BindView(R.id.line_edu_content)
    TextView education;
    @BindView(R.id.line_gender)
    TextView gender;
    @BindView(R.id.line_work_year_content)
    TextView workYear;
    @BindView(R.id.line_addr_content)
    TextView addr;
    @BindView(R.id.submit)
    TextView submit;

    private StudyUserInfoPresenter presenter;
    private StudyUseInfoData userInfo;
    private String projectName;
    /**
     * The five entries are added in the same order as the cases in SheetClickListener.
     * addSheetItem picks their layout by content type 3 or 4.
     */
    private List<SheetItemBean> sheetItems = new ArrayList();
    private SheetClickListener sheetClickListener = new SheetClickListener();
    /**
     * Rows saved by addSheetItem: the follow-up row with its status mark, and the stop row. Both
     * stay null until renderSheet runs, so every status update depends on it having run first.
     */
    private View completeItem,stopServiceItem;

    /**
     * Registered in onCreate and unregistered in onDestroy, so the receiver lives only as long as
     * the activity.
     */
    private LocalBroadcastHelper broadcastHelper = new LocalBroadcastHelper();

    /**
     * Maps a tapped row position to the screen it opens and does nothing until userInfo is set.
     * Rows 0 and 1 pass whether the participant is ENDING as the boolean "content" extra, along
     * with the project and participant ids.
     */
    class SheetClickListener extends ValueChangeListener {
        @SuppressLint("NewApi")
        @Override
        public void onValueChanged(int pos, int value) {
            if (userInfo == null) {
                return;
            }
            // "备注",
            // "补充数据",
            // "智能床监护",
            // "定期随访",
            // "终止服务"
            switch (pos) {
                case 0: {
                    startActivity(new Intent(StudyUserInfoActivity.this, StudyUserAllRemarkActivity.class)
                            .putExtra("content", "ENDING".equals(userInfo.getState()))
                            .putExtra("data", userInfo.getProjectId()).putExtra("oldpeopleid", userInfo.getUserId()));
                    break;
                }
                case 1: {
                    startActivity(new Intent(StudyUserInfoActivity.this, StudyPhotoShowActivity.class)
                            .putExtra("content", "ENDING".equals(userInfo.getState()))
                            .putExtra("data", userInfo.getProjectId()).putExtra("oldpeopleid", userInfo.getUserId()));
                    break;
                }
                case 2: {
                    startActivity(new Intent(StudyUserInfoActivity.this, HealthDataActivity.class).
                            putExtra("activity_title", "智能床监护")
                            .putExtra("oldpeopleid", userInfo.getUserId()));
                }
                break;
                case 3: {
                    openFollowUpList();
                    break;
                }
                case 4: {
                    // Tapping the stop row of a stopped participant does nothing; a stopped
                    // service is resumed through the submit button instead.
                    if (Objects.equals(userInfo.getState(), "ENDING")) {
                        return;
                    }
                    startCancelActivity(userInfo.getProjectId(), userInfo.getUserId());
                    break;
                }
            }
        }
    }

    /**
     * Registered as a field initializer so that registration happens before the activity starts,
     * as the Activity Result API requires. Results go to onStopResult.
     */
    private ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onStopResult);

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_study_user_info;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.study_userinfo_title), R.layout.layout_title_right_02bf);
        titleBarDivider.setVisibility(View.GONE);
        setTitleRightView(2131231720, false, R.string.title_right_conversation, 0, true);

        userInfo = (StudyUseInfoData) getIntent().getSerializableExtra("data");
        projectName = getIntent().getStringExtra("activity_title");

        // The order matters: initSheetItems and renderSheet must create the status rows before
        // bindUserInfo schedules the status update that looks them up.
        initSheetItems();
        renderSheet();
        bindUserInfo(userInfo);
        presenter = new StudyUserInfoPresenter(this, this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("update_user");
        broadcastHelper.register(this, intentFilter, updateReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        broadcastHelper.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, the first one included, so changes made on the
        // screens opened from here are shown.
        if (userInfo != null) {
            presenter.loadUserInfo(userInfo.getProjectId(), userInfo.getUserId());
        }
    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        // Copies the group, project and participant ids, the participant name and the project
        // title into AllConversationData for the conversation screen.
        if(userInfo != null) {
            AllConversationData all = new AllConversationData();
            all.setGroupId(userInfo.getGroupId());
            all.setProjectId(userInfo.getProjectId());
            all.setUserId(userInfo.getUserId());
            all.setUserName(userInfo.getUserName());
            all.setProjectName(projectName);
            startActivity(new Intent(this, StudyConversationActivity.class).putExtra("data", all));
        }
    }

    @Override
    public void onRequestSuccess(String flag) {
        hideLoading();
    }

    @Override
    public void onRequestFailed(String flag) {
        hideLoading();
        ToastUtils.showToast("网络异常");
    }

    @Override
    public void onStopSuccess(String key, String message) {
        // In this screen the restart is the only request sent with this activity as its callback,
        // so success reloads from the server and marks the participant DURING locally at once. The
        // reason view is hidden for any state other than ENDING, so the empty reason is never
        // shown.
        presenter.loadUserInfo(userInfo.getProjectId(), userInfo.getUserId());
        userInfo.setState("DURING".toUpperCase());
        updateServiceState(userInfo.getState(), "");
    }

    @Override
    public void onStopFailed(String key, String message) {
        ToastUtils.showToast(message);
    }

    /**
     * Opens a confirmation dialog first; the restart request is sent only from its confirm button.
     */
    @OnClick({R.id.submit})
    public void recoverdService() {
        showAnyWhereDialog(this, Gravity.CENTER, R.layout.dialog_common_confirm, this::setupRecoverDialog);
    }

    @Override
    public void onUserInfoLoaded(StudyUseInfoData info) {
        userInfo = info;
        bindUserInfo(info);
    }

    /**
     * An empty value gives "--", "MALE" gives 男, and any other value, unknown codes included,
     * gives 女.
     */
    private String formatGender(String v) {
        if (StringUtils.isEmpty(v)) {
            return "--";
        }
        if ("MALE".equals(v)) {
            return "男";
        }
        return "女";
    }

    private String valueOrDash(String v) {
        return StringUtils.isEmpty(v) ? "--" : v;
    }

    /**
     * Hands the ids and the whole profile to the generic list screen, which is identified by the
     * StudyQuestionListBiz class name. The application context is used to start it.
     */
    private void openFollowUpList() {
        Bundle data = new Bundle();
        data.putString("projectId", userInfo.getProjectId());
        data.putString("userId", userInfo.getUserId());
        data.putSerializable("data", userInfo);
        NewBaseRecycleListActivity.startRecycleList(this.getApplicationContext(), "定期随访", StudyQuestionListBiz.class.getName(), data);
    }

    private void onStopResult(ActivityResult result) {
        // Only RESULT_OK counts; backing out of the stop screen changes nothing. The reason typed
        // there returns as the "data" extra and is shown right away, without waiting for the next
        // reload.
        if (result.getResultCode() == RESULT_OK) {
            Intent it = result.getData();
            String stopReason = it.getStringExtra("data");
            userInfo.setState("ENDING");
            updateServiceState(userInfo.getState(), stopReason);
        }
    }

    private void onRecoverCancelClick(View view) {
        closeAnyWhereDialag();
    }

    private void onRecoverConfirmClick(View view) {
        try {
            showLoading();
            // The restart reuses StudyUserStopReq with a null reason. The dialog closes whether or
            // not the request could be sent.
            StudyUserStopReq startReq = new StudyUserStopReq(userInfo.getProjectId(), userInfo.getUserId(), null);
            ResearchApi.restartUser(startReq.toString(), new ResponseCallback<BaseRsp>(BaseRsp.class, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        closeAnyWhereDialag();
    }

    /**
     * Fills in the shared confirm layout: the left button only closes the dialog, and the right
     * one, relabelled, sends the restart.
     */
    private void setupRecoverDialog(View contentView, Dialog dialog) {
        TextView tv = contentView.findViewById(R.id.base_alert_content);
        tv.setText("是否恢复该受试者的服务？");
        contentView.findViewById(androidx.legacy.v4.R.id.left).setOnClickListener(this::onRecoverCancelClick);
        TextView right = contentView.findViewById(androidx.legacy.v4.R.id.right);
        right.setText("恢复");
        right.setOnClickListener(this::onRecoverConfirmClick);
    }

    /**
     * Another screen sending "update_user" makes this one reload the profile from the server.
     */
    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.loadUserInfo(userInfo.getProjectId(), userInfo.getUserId());
        }
    };

    @SuppressLint("NewApi")
    private void renderSheet() {
        LinearLayout container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);
        sheetItems.stream().forEach(item -> {
            addSheetItem(container, item);
        });
        sheet.removeAllViews();
        sheet.addView(container);
    }

    @SuppressLint("NewApi")
    private void initSheetItems() {
        sheetItems.add(new SheetItemBean(0, false, "备注", "", "", false));
        sheetItems.add(new SheetItemBean(1, false, "补充数据", "", "", false));
        sheetItems.add(new SheetItemBean(2, false, "智能床监护", "", "", false));
        sheetItems.add(new SheetItemBean(3, false, "定期随访", "", "", false));
        sheetItems.add(new SheetItemBean(4, false, "终止服务", "", "", false));
    }

    private void addSheetItem(LinearLayout sheet, SheetItemBean item) {
        // the follow-up item uses the layout with a completion status
        boolean isshowMore = (item.getContentType() == 3);
        View itemView = View.inflate(this, isshowMore ? R.layout.sheet_input_with_status : R.layout.sheet_input, null);
        if (isshowMore) {
            // Both layouts bind the item and the shared click listener through data binding. Only
            // the binding class differs.
            SheetInputWithStatusBinding binding = DataBindingUtil.bind(itemView);
            binding.setItem(item);
            binding.setClickHandler(sheetClickListener);
            completeItem = itemView;
        } else {
            SheetInputBinding binding = DataBindingUtil.bind(itemView);
            // Content type 4 is the stop row, kept so updateServiceState can change its label and
            // arrow later.
            if (item.getContentType() == 4) {
                stopServiceItem = itemView;
            }
            binding.setItem(item);
            binding.setClickHandler(sheetClickListener);
        }

        itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        sheet.addView(itemView);
    }

    private void startCancelActivity(String projId, String userId) {
        Intent it = new Intent(StudyUserInfoActivity.this, StudyUserCancelActivity.class)
                .putExtra("data", projId).putExtra("oldpeopleid", userId);
        resultLauncher.launch(it);
    }

    private void bindUserInfo(StudyUseInfoData info) {
        setStyledText(name, valueOrDash(info.getUserName()) + " | " + valueOrDash(info.getPhone()), true, 0);
        setStyledText(age, "年龄：" + valueOrDash(info.getAge()) + "岁", false, 3);
        setStyledText(education, valueOrDash(translateEducation(info.getQualificationType())), false, 0);
        setStyledText(gender, "性别：" + formatGender(info.getGender()), false, 3);
        setStyledText(workYear, valueOrDash(translateWorkSeniority(info.getWorkSeniority())), false, 0);
        setStyledText(addr, valueOrDash(info.getAddress()), false, 0);
        StudyUseInfoData.Reason stopReason = info.getReason();

        String tmpReason = stopReason != null ? stopReason.getReason() : "";
        // The status is applied 200 ms later on the main thread. The reason is captured now, so
        // the delayed call uses the value from this load even if a newer load arrives in between.
        new Handler().postDelayed(() -> {
            bindServiceStatus(info, tmpReason);
        }, 200);
    }

    private void bindServiceStatus(StudyUseInfoData info, String tmpReason) {
        updateServiceState(info.getState(), tmpReason);
        updateCompleteVisibility(info.getIsComplete());
    }

    /**
     * Bolds the whole text when boldAll is set; otherwise bolds the first pos characters. With
     * "年龄：" + "30" + "岁" and pos 3, only the three-character label is bold. Empty text is set with
     * no span.
     */
    private void setStyledText(TextView contentView, String name, boolean boldAll, int pos) {
        SpannableString span = new SpannableString(name);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        if (StringUtils.isEmpty(name)) {
            contentView.setText(name);
            return;
        }
        if (boldAll) {
            span.setSpan(boldSpan, 0, name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            // pos must not exceed the text length. Callers pass 3 only for texts that start with a
            // three-character label, such as "性别：" + "男".
            span.setSpan(boldSpan, 0, pos, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        contentView.setText(span);
    }

    private void updateCompleteVisibility(String isComplete) {
        // Only the exact value "YES" hides the not-done mark; null or any other value shows it.
        boolean isFullFill = "YES".equals(isComplete);
        View tipsV = completeItem.findViewById(R.id.status_undo);
        tipsV.setVisibility(isFullFill ? View.GONE : View.VISIBLE);
    }

    private void updateServiceState(String state, String stopTips) {
        TextView nameV = stopServiceItem.findViewById(R.id.name);
        View actionV = stopServiceItem.findViewById(R.id.arrow);
        // ENDING changes the stop row to its stopped label, hides its arrow and shows the reason
        // and the recover button. Any other state, null included, restores the stop row and hides
        // both.
        if ("ENDING".equals(state)) {
            nameV.setText("已终止服务");
            nameV.setTextColor(ContextCompat.getColor(this, 2131099743));
            actionV.setVisibility(View.GONE);
            reason.setVisibility(View.VISIBLE);
            reason.setText(stopTips);
            submit.setVisibility(View.VISIBLE);
        } else {
            nameV.setText("终止服务");
            nameV.setTextColor(ContextCompat.getColor(this, 2131099736));
            actionV.setVisibility(View.VISIBLE);
            reason.setVisibility(View.GONE);
            submit.setVisibility(View.GONE);
        }

    }

    /**
     * Maps a stored code to its label through pairs of string resources. An empty code gives "",
     * which valueOrDash then shows as "--", and a code not in the map is shown as it is.
     */
    private String translateEducation(String qualificationType) {
        if (StringUtils.isEmpty(qualificationType)) {
            return "";
        }
        Map<String, String> labelsByCode = new HashMap<>();
        labelsByCode.put(getString(R.string.edu_high_school_val),getString(R.string.edu_high_school));
        labelsByCode.put(getString(R.string.edu_college_val),getString(R.string.edu_college));
        labelsByCode.put(getString(R.string.edu_college_high_val),getString(R.string.edu_college_high));
        labelsByCode.put(getString(R.string.edu_postgraduate_val),getString(R.string.edu_postgraduate));
        labelsByCode.put(getString(R.string.edu_other_val),getString(R.string.edu_other));
        String label = labelsByCode.get(qualificationType);
        if (StringUtils.isEmpty(label)) {
            return qualificationType;
        } else {
            return label;
        }
    }

    /**
     * Works like translateEducation: a code equal to wy_10_val becomes the wy_10 label, and an
     * unknown code is returned unchanged. The map is rebuilt on every call.
     */
    private String translateWorkSeniority(String workSeniority) {
        if (StringUtils.isEmpty(workSeniority)) {
            return "";
        }
        Map<String, String> labelsByCode = new HashMap<>();
        labelsByCode.put(getString(R.string.wy_5_val),getString(R.string.wy_5));
        labelsByCode.put(getString(R.string.wy_10_val),getString(R.string.wy_10));
        labelsByCode.put(getString(R.string.wy_20_val),getString(R.string.wy_20));
        labelsByCode.put(getString(R.string.wy_21_val),getString(R.string.wy_21));
        String label = labelsByCode.get(workSeniority);
        if (StringUtils.isEmpty(label)) {
            return workSeniority;
        } else {
            return label;
        }
    }
}
