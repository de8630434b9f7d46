/*
 * Screen where the user types the reason for stopping a study participant's service. It reads the
 * project and participant ids from the launching intent and caps the reason at 200 characters. The
 * title bar's right button sends a stop request through ResearchApi, with this activity as the
 * ResultView that receives the outcome. On onStopSuccess it hands the typed text back to the
 * caller as the "data" extra with RESULT_OK and closes; on failure it only shows a toast.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.study.peo;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import app.api.ResearchApi;
import app.callback.MaxLengthInputFilter;
import callback.ResponseCallback;
import app.util.StringUtils;
import util.ToastUtils;
import callback.ResultView;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.study.StudyUserStopReq;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;
import com.yalantis.ucrop.R;

public class StudyUserCancelActivity extends NewBaseActivity implements ResultView {

    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.tv_title)
    TextView title;

    private String projectId, userId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_user_remark;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1,getResources().getString(R.string.study_user_cancel_title),R.layout.layout_title_right_02c2);
        titleBarDivider.setVisibility(View.GONE);
        setTitleRightView(0,false,R.string.sure,getResources().getColor(2131099731),true);

        title.setText(getResources().getString(R.string.study_user_cancel_title));

        content.setHint(getResources().getString(R.string.study_user_cancel_hint));

        // Both extras come from the launching screen. Only projectId is checked before a request
        // is sent.
        projectId = getIntent().getStringExtra("data");
        userId = getIntent().getStringExtra("oldpeopleid");

        content.setFilters(new InputFilter[]{new MaxLengthInputFilter(200,this)});
    }

    @Override
    protected void onTitleRightClicked() {
        String reason = content.getText().toString().trim();
        // A reason made only of spaces trims to empty and is rejected with a toast before any
        // request is built.
        if (StringUtils.isEmpty(reason)){
            ToastUtils.showToast("请填写原因");
            return;
        }
        // With no project id the click does nothing, and no loading indicator is shown.
        if (!StringUtils.isEmpty(projectId)){
            try {
                showLoading();
                // The request body is the string form of StudyUserStopReq. Any exception while
                // building or sending it is only printed.
                String json = new StudyUserStopReq(projectId,userId,reason).toString();
                ResearchApi.stopUser(json,new ResponseCallback<BaseRsp>(BaseRsp.class,this));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestSuccess(String flag) {
        hideLoading();
    }

    @Override
    public void onRequestFailed(String flag) {
        ToastUtils.showToast("网络异常");
    }

    @Override
    public void onStopSuccess(String key, String message) {
        ToastUtils.showToast(message);
        Intent intent = new Intent();
        // The text is read again untrimmed, so the caller gets any leading or trailing spaces that
        // the empty check ignored.
        intent.putExtra("data",content.getText().toString());
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onStopFailed(String key, String message) {
        ToastUtils.showToast(message);
    }

}
