/*
 * Shows how many physiotherapy sessions a person has left and lets staff mark a session as
 * completed. The presenter loads the count as a string, and onCountLoaded parses it, shows it and
 * shows the submit button only when the count is above zero. Submit opens a confirmation dialog,
 * and its confirm button sends the completion request with the record user and person ids.
 * onSuccess then reloads the count, and the title-right button opens the history screen.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.jalnevo;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.UserIdReq;
import com.dalsatec.android.swipe.nurseing.data.manage.jalnevo.UserIdRecordUserIdReq;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;

import app.jalnevo.StringDataPresenter;

import util.ToastUtils;

import app.dataview.StringDataView;

public class JalneVoLiLiaoDataActivity extends NewBaseActivity implements StringDataView {

    @BindView(R.id.count)
    TextView countStr;
    @BindView(R.id.submit)
    TextView submit;
    private StringDataPresenter presenter;
    private int count = 0;
    /**
     * Both ids come from the launching intent; oldPeopleId also keys every count request.
     */
    private String oldPeopleId, recordUserId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getIntent().getStringExtra("activity_title"),
        		R.layout.layout_person_switch);
        setTitleRightView(0, false, R.string.liliao_history, 2131099908, true);
        titleBarDivider.setVisibility(View.GONE);
        oldPeopleId = getIntent().getStringExtra("oldpeopleid");
        pageKey = oldPeopleId;
        recordUserId = getIntent().getStringExtra("recorduserid");
        presenter = new StringDataPresenter(this, this);
        // The first count is requested as soon as the screen is created.
        presenter.loadStringData(new UserIdReq(oldPeopleId).toString());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_jalnevo_liliao_data;
    }

    @Override
    public String getPageName() {
        return "physiotherapyUse";
    }

    @OnClick(R.id.submit)
    public void finishLiliao() {
    	// With no sessions left the click does nothing.
    	if (count == 0) {
    		return;
    	}
    	showAnyWhereDialog(this, Gravity.CENTER, R.layout.dialog_jalnevo_eq_is_delivery,  (view, dialog) -> {bindFinishDialog(view, dialog);});
    }

    private void bindFinishDialog(View contentView, Dialog dialog) {
        ((TextView) contentView.findViewById(R.id.dialog_title)).setText("本次理疗是否完成？");

        // The left button only closes the dialog; the right one closes it and sends the
        // completion.
        contentView.findViewById(androidx.legacy.v4.R.id.left).setOnClickListener(v -> onCancelClick(v));
        contentView.findViewById(androidx.legacy.v4.R.id.right).setOnClickListener(v -> onConfirmClick(v));
    }

    private void onCancelClick(View v) {
        closeAnyWhereDialag();
    }

    private void onConfirmClick(View v) {
        closeAnyWhereDialag();
        presenter.fetchStringData(new UserIdRecordUserIdReq(recordUserId, oldPeopleId).toString());
    }

    @Override
    public void onCountLoaded(String strData) {
    	try {
			// A reply that cannot be parsed keeps the previous count: "5" gives 5 and shows
			// submit, "0" hides it, and "abc" changes nothing.
			count = Integer.parseInt(strData);
		} catch (Exception e) {
			e.printStackTrace();
		}
    	countStr.setText(String.format(getString(R.string.liliao_count), count));
    	submit.setVisibility(count <= 0? View.GONE: View.VISIBLE);
    }

    public void onSubmitted(String data) {

    }

    @Override
    public void onNetworkError(String errMsg) {
        ToastUtils.showToast("网络异常");
    }

    @Override
    public void onError(String errCode, String errMsg) {
        ToastUtils.showToast(errMsg);
    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
    	Intent intent = new Intent(this, JalneVoLiliaoHistotyActivity.class);
    	intent.putExtra("activity_title", "历史记录");
    	intent.putExtra("oldpeopleid", oldPeopleId);
    	startActivity(intent);
    }

    @Override
    public void onSuccess(String errCode, String errMsg) {
        // Reloads the count so the screen shows the new total.
        presenter.loadStringData(new UserIdReq(oldPeopleId).toString());
    }
}
