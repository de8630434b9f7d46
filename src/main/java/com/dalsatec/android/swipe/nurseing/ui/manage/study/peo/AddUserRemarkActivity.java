/*
 * Adds a remark for a study user or edits an existing one. The ids and any existing text arrive as
 * intent extras, and the text field is prefilled and capped at 200 characters. The title-bar
 * confirm button rejects a blank remark, then either adds one using dataId and oldPeopleId or
 * updates the one named by activityId. A successful reply shows the server message and closes the
 * screen.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.study.peo;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;

import app.callback.MaxLengthInputFilter;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.study.StudyUserRemarkReq;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;
import com.yalantis.ucrop.R;

import app.api.ResearchApi;

import app.util.StringUtils;
import util.ToastUtils;

import callback.ResponseCallback;
import callback.ResultView;

/**
 *
 * Class for add user remark
 *
 */
public class AddUserRemarkActivity extends NewBaseActivity implements ResultView {

    @BindView(R.id.content)
    EditText content;

    /**
     * Read from the extras "data", "oldpeopleid" and "activity_id"; each is null when its extra is
     * absent.
     */
    private String dataId;
    private String oldPeopleId;
    private String activityId;

    @Override
    public void onRequestFinished(String msg) {
        hideLoading();
    }

    @Override
    public void onNetworkError(String msg) {
        ToastUtils.showToast("网络异常");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_user_remark;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.study_user_remark_title), R.layout.layout_title_right_02c2);
        titleBarDivider.setVisibility(View.GONE);
        setTitleRightView(0, false, R.string.sure, getResources().getColor(2131099731), true);

        final Intent intent = getIntent();
        dataId = intent.getStringExtra("data");
        oldPeopleId = intent.getStringExtra("oldpeopleid");
        activityId = intent.getStringExtra("activity_id");
        String contentStr = intent.getStringExtra("content");
        content.setText(contentStr);
        // Remarks are limited to 200 characters as they are typed.
        content.setFilters(new InputFilter[]{new MaxLengthInputFilter(200, this)});
    }

    @Override
    public void onDataSaved(String code, String msg) {
        ToastUtils.showToast(msg);
        finish();
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    protected void onTitleRightClicked() {
        // The text is trimmed, so a whitespace-only remark counts as empty and is rejected.
        final String remark = content.getText().toString().trim();
        if (StringUtils.isEmpty(remark)) {
            ToastUtils.showToast("请输入备注");
            return;
        }

        // Without an existing remark id a new remark is added, otherwise it is updated
        if (StringUtils.isEmpty(activityId)) {
            try {
                showLoading();
                ResearchApi.addUserRemark(new StudyUserRemarkReq(dataId, oldPeopleId, remark).toString(),
                        new ResponseCallback(BaseRsp.class, this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                showLoading();
                StudyUserRemarkReq remarkReq = new StudyUserRemarkReq(activityId, remark);
                ResearchApi.updateUserRemark(remarkReq.toString(),
                        new ResponseCallback(BaseRsp.class, this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
